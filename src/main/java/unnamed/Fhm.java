package unnamed;

/** An entry of the "float_core" module. */
public final class Fhm extends TypeDescriptor {
   public static final Fhm OVK = new Fhm();

   private Fhm() {
      super("Fhm", 0);
   }
}
