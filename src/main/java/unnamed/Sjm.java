package unnamed;

/** An entry of the "float_core" module. */
public final class Sjm extends TypeDescriptor {
   public static final Sjm OVK = new Sjm();

   private Sjm() {
      super("Sjm", 0);
   }
}
