package unnamed;

/** An entry of the "float_core" module. */
public final class Nqi extends TypeDescriptor {
   public static final Nqi OVK = new Nqi();

   private Nqi() {
      super("Nqi", 0);
   }
}
