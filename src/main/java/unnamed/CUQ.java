package unnamed;

/** An entry of the "float_core" module. */
public final class CUQ extends TypeDescriptor {
   public static final CUQ uZJ = new CUQ();

   private CUQ() {
      super("CUQ", 0);
   }
}
