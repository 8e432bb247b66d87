package unnamed;

/** An entry of the "float_core" module. */
public final class Ri extends TypeDescriptor {
   public static final Ri OVK = new Ri();

   private Ri() {
      super("Ri", 0);
   }
}
