package unnamed;

/** An entry of the "float_core" module. */
public final class PYG extends TypeDescriptor {
   public static final PYG OVK = new PYG();

   private PYG() {
      super("PYG", 0);
   }
}
