package unnamed;

/** An entry of the "float_core" module. */
public final class PxV extends TypeDescriptor {
   public static final PxV OVK = new PxV();

   private PxV() {
      super("PxV", 0);
   }
}
