package unnamed;

/** An entry of the "float_core" module. */
public final class Gci extends TypeDescriptor {
   public static final Gci TM = new Gci();

   private Gci() {
      super("Gci", 0);
   }
}
