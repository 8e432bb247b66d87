package unnamed;

/** An entry of the "float_core" module. */
public final class sHk extends TypeDescriptor {
   public static final sHk OVK = new sHk();

   private sHk() {
      super("sHk", 0);
   }
}
