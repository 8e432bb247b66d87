package unnamed;

/** An entry of the "float_core" module. */
public final class tXa extends TypeDescriptor {
   public static final tXa duR = new tXa();

   private tXa() {
      super("tXa", 0);
   }
}
