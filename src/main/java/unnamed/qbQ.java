package unnamed;

/** An entry of the "float_core" module. */
public final class qbQ extends TypeDescriptor {
   public static final qbQ OVK = new qbQ();

   private qbQ() {
      super("qbQ", 0);
   }
}
