package unnamed;

/** An entry of the "float_core" module. */
public final class Frt extends TypeDescriptor {
   public static final Frt TM = new Frt();

   private Frt() {
      super("Frt", 0);
   }
}
