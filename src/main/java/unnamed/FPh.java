package unnamed;

/** An entry of the "float_core" module. */
public final class FPh extends TypeDescriptor {
   public static final FPh TM = new FPh();

   private FPh() {
      super("FPh", 0);
   }
}
