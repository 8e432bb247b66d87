package unnamed;

/** An entry of the "float_core" module. */
public final class Ges extends TypeDescriptor {
   public static final Ges L2 = new Ges();

   private Ges() {
      super("Ges", 0);
   }
}
