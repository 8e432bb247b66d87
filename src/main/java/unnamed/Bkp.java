package unnamed;

/** An entry of the "float_core" module. */
public final class Bkp extends TypeDescriptor {
   public static final Bkp qH = new Bkp();

   private Bkp() {
      super("Bkp", 0);
   }
}
