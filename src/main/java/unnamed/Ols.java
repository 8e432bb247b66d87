package unnamed;

/** An entry of the "float_core" module. */
public final class Ols extends TypeDescriptor {
   public static final Ols OVK = new Ols();

   private Ols() {
      super("Ols", 0);
   }
}
