package unnamed;

/** An entry of the "float_core" module. */
public final class Vou extends TypeDescriptor {
   public static final Vou TM = new Vou();

   private Vou() {
      super("Vou", 0);
   }
}
