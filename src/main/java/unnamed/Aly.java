package unnamed;

/** An entry of the "float_core" module. */
public final class Aly extends TypeDescriptor {
   public static final Aly OVK = new Aly();

   private Aly() {
      super("Aly", 0);
   }
}
