package unnamed;

/** An entry of the "float_core" module. */
public final class Wpl extends TypeDescriptor {
   public static final Wpl FGy = new Wpl();

   private Wpl() {
      super("Wpl", 0);
   }
}
