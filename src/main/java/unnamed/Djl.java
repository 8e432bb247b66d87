package unnamed;

/** An entry of the "float_core" module. */
public final class Djl extends TypeDescriptor {
   public static final Djl TM = new Djl();

   private Djl() {
      super("Djl", 0);
   }
}
