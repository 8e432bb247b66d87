package unnamed;

/** An entry of the "float_core" module. */
public final class BvV extends TypeDescriptor {
   public static final BvV TM = new BvV();

   private BvV() {
      super("BvV", 0);
   }
}
