package unnamed;

/** An entry of the "float_core" module. */
public final class WbE extends TypeDescriptor {
   public static final WbE OVK = new WbE();

   private WbE() {
      super("WbE", 0);
   }
}
