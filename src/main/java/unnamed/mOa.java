package unnamed;

/** An entry of the "float_core" module. */
public final class mOa extends TypeDescriptor {
   public static final mOa duR = new mOa();

   private mOa() {
      super("mOa", 0);
   }
}
