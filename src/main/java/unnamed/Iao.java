package unnamed;

/** An entry of the "float_core" module. */
public final class Iao extends TypeDescriptor {
   public static final Iao uZJ = new Iao();

   private Iao() {
      super("Iao", 0);
   }
}
