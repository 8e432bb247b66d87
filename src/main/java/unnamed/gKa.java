package unnamed;

/** An entry of the "float_core" module. */
public final class gKa extends TypeDescriptor {
   public static final gKa duR = new gKa();

   private gKa() {
      super("gKa", 0);
   }
}
