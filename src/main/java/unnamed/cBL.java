package unnamed;

/** An entry of the "float_core" module. */
public final class cBL extends TypeDescriptor {
   public static final cBL TM = new cBL();

   private cBL() {
      super("cBL", 0);
   }
}
