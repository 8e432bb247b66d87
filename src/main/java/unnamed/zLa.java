package unnamed;

/** An entry of the "float_core" module. */
public final class zLa extends TypeDescriptor {
   public static final zLa duR = new zLa();

   private zLa() {
      super("zLa", 0);
   }
}
