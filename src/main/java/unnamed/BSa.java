package unnamed;

/** An entry of the "float_core" module. */
public final class BSa extends TypeDescriptor {
   public static final BSa Np2 = new BSa();

   private BSa() {
      super("BSa", 0);
   }
}
