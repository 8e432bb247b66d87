package unnamed;

/** An entry of the "float_core" module. */
public final class pMo extends TypeDescriptor {
   public static final pMo duR = new pMo();

   private pMo() {
      super("pMo", 0);
   }
}
