package unnamed;

/** An entry of the "float_core" module. */
public final class Svl extends TypeDescriptor {
   public static final Svl OVK = new Svl();

   private Svl() {
      super("Svl", 0);
   }
}
