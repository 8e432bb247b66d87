package unnamed;

/** An entry of the "float_core" module. */
public final class Gyo extends TypeDescriptor {
   public static final Gyo yEy = new Gyo();

   private Gyo() {
      super("Gyo", 0);
   }
}
