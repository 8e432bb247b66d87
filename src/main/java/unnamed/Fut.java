package unnamed;

/** An entry of the "float_core" module. */
public final class Fut extends TypeDescriptor {
   public static final Fut OVK = new Fut();

   private Fut() {
      super("Fut", 0);
   }
}
