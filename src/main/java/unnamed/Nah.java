package unnamed;

/** An entry of the "float_core" module. */
public final class Nah extends TypeDescriptor {
   public static final Nah OVK = new Nah();

   private Nah() {
      super("Nah", 0);
   }
}
