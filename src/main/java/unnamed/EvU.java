package unnamed;

/** An entry of the "float_core" module. */
public final class EvU extends TypeDescriptor {
   public static final EvU L2 = new EvU();

   private EvU() {
      super("EvU", 0);
   }
}
