package unnamed;

/** An entry of the "float_core" module. */
public final class BKS extends TypeDescriptor {
   public static final BKS OVK = new BKS();

   private BKS() {
      super("BKS", 0);
   }
}
