package unnamed;

/** An entry of the "float_core" module. */
public final class oSf extends TypeDescriptor {
   public static final oSf duR = new oSf();

   private oSf() {
      super("oSf", 0);
   }
}
