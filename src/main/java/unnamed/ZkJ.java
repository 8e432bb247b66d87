package unnamed;

/** An entry of the "float_core" module. */
public final class ZkJ extends TypeDescriptor {
   public static final ZkJ TM = new ZkJ();

   private ZkJ() {
      super("ZkJ", 0);
   }
}
