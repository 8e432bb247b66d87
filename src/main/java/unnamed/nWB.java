package unnamed;

/** An entry of the "float_core" module. */
public final class nWB extends TypeDescriptor {
   public static final nWB OVK = new nWB();

   private nWB() {
      super("nWB", 0);
   }
}
