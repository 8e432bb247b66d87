package unnamed;

/** An entry of the "float_core" module. */
public final class Bli extends TypeDescriptor {
   public static final Bli TM = new Bli();

   private Bli() {
      super("Bli", 0);
   }
}
