package unnamed;

/** An entry of the "float_core" module. */
public final class afg extends TypeDescriptor {
   public static final afg OVK = new afg();

   private afg() {
      super("afg", 0);
   }
}
