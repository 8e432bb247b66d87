package unnamed;

/** An entry of the "float_core" module. */
public final class HLQ extends TypeDescriptor {
   public static final HLQ OVK = new HLQ();

   private HLQ() {
      super("HLQ", 0);
   }
}
