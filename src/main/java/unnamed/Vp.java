package unnamed;

/** An entry of the "float_core" module. */
public final class Vp extends TypeDescriptor {
   public static final Vp OVK = new Vp();

   private Vp() {
      super("Vp", 0);
   }
}
