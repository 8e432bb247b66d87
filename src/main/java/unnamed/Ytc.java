package unnamed;

/** An entry of the "float_core" module. */
public final class Ytc extends TypeDescriptor {
   public static final Ytc VGq = new Ytc();

   private Ytc() {
      super("Ytc", 0);
   }
}
