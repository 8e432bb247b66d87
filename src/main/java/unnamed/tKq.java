package unnamed;

/** An entry of the "float_core" module. */
public final class tKq extends TypeDescriptor {
   public static final tKq OVK = new tKq();

   private tKq() {
      super("tKq", 0);
   }
}
