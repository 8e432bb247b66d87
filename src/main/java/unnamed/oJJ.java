package unnamed;

/** An entry of the "float_core" module. */
public final class oJJ extends TypeDescriptor {
   public static final oJJ duR = new oJJ();

   private oJJ() {
      super("oJJ", 0);
   }
}
