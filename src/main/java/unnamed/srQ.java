package unnamed;

/** An entry of the "float_core" module. */
public final class srQ extends TypeDescriptor {
   public static final srQ OVK = new srQ();

   private srQ() {
      super("srQ", 0);
   }
}
