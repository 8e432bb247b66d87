package unnamed;

/** An entry of the "float_core" module. */
public final class SqN extends TypeDescriptor {
   public static final SqN duR = new SqN();

   private SqN() {
      super("SqN", 0);
   }
}
