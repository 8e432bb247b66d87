package unnamed;

/** An entry of the "float_core" module. */
public final class pxJ extends TypeDescriptor {
   public static final pxJ OVK = new pxJ();

   private pxJ() {
      super("pxJ", 0);
   }
}
