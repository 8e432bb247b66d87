package unnamed;

/** An entry of the "float_core" module. */
public final class Beb extends TypeDescriptor {
   public static final Beb L2 = new Beb();

   private Beb() {
      super("Beb", 0);
   }
}
