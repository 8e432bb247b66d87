package unnamed;

/** An entry of the "float_core" module. */
public final class RII extends TypeDescriptor {
   public static final RII OVK = new RII();

   private RII() {
      super("RII", 0);
   }
}
