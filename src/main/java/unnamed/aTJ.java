package unnamed;

/** An entry of the "float_core" module. */
public final class aTJ extends TypeDescriptor {
   public static final aTJ VGq = new aTJ();

   private aTJ() {
      super("aTJ", 0);
   }
}
