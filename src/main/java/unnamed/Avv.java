package unnamed;

/** An entry of the "float_core" module. */
public final class Avv extends TypeDescriptor {
   public static final Avv OVK = new Avv();

   private Avv() {
      super("Avv", 0);
   }
}
