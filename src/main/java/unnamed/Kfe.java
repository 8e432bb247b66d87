package unnamed;

/** An entry of the "float_core" module. */
public final class Kfe extends TypeDescriptor {
   public static final Kfe OVK = new Kfe();

   private Kfe() {
      super("Kfe", 0);
   }
}
