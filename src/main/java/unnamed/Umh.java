package unnamed;

/** An entry of the "float_core" module. */
public final class Umh extends TypeDescriptor {
   public static final Umh L2 = new Umh();

   private Umh() {
      super("Umh", 0);
   }
}
