package unnamed;

/** An entry of the "float_core" module. */
public final class RoN extends TypeDescriptor {
   public static final RoN OVK = new RoN();

   private RoN() {
      super("RoN", 0);
   }
}
