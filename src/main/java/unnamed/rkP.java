package unnamed;

/** An entry of the "float_core" module. */
public final class rkP extends TypeDescriptor {
   public static final rkP TM = new rkP();

   private rkP() {
      super("rkP", 0);
   }
}
