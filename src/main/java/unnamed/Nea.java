package unnamed;

/** An entry of the "float_core" module. */
public final class Nea extends TypeDescriptor {
   public static final Nea OVK = new Nea();

   private Nea() {
      super("Nea", 0);
   }
}
