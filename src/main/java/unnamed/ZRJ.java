package unnamed;

/** An entry of the "float_core" module. */
public final class ZRJ extends TypeDescriptor {
   public static final ZRJ OVK = new ZRJ();

   private ZRJ() {
      super("ZRJ", 0);
   }
}
