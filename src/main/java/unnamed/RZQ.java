package unnamed;

/** An entry of the "float_core" module. */
public final class RZQ extends TypeDescriptor {
   public static final RZQ OVK = new RZQ();

   private RZQ() {
      super("RZQ", 0);
   }
}
