package unnamed;

/** An entry of the "float_core" module. */
public final class BQr extends TypeDescriptor {
   public static final BQr duR = new BQr();

   private BQr() {
      super("BQr", 0);
   }
}
