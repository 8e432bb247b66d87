package unnamed;

/** An entry of the "float_core" module. */
public final class fDI extends TypeDescriptor {
   public static final fDI TM = new fDI();

   private fDI() {
      super("fDI", 0);
   }
}
