package unnamed;

/** An entry of the "float_core" module. */
public final class Jdp extends TypeDescriptor {
   public static final Jdp OVK = new Jdp();

   private Jdp() {
      super("Jdp", 0);
   }
}
