package unnamed;

/** An entry of the "float_core" module. */
public final class RmB extends TypeDescriptor {
   public static final RmB OVK = new RmB();

   private RmB() {
      super("RmB", 0);
   }
}
