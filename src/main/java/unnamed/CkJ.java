package unnamed;

/** An entry of the "float_core" module. */
public final class CkJ extends TypeDescriptor {
   public static final CkJ duR = new CkJ();

   private CkJ() {
      super("CkJ", 0);
   }
}
