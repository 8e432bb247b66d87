package unnamed;

/** An entry of the "float_core" module. */
public final class Gum extends TypeDescriptor {
   public static final Gum L2 = new Gum();

   private Gum() {
      super("Gum", 0);
   }
}
