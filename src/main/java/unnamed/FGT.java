package unnamed;

/** An entry of the "float_core" module. */
public final class FGT extends TypeDescriptor {
   public static final FGT TM = new FGT();

   private FGT() {
      super("FGT", 0);
   }
}
