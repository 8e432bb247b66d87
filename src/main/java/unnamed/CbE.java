package unnamed;

/** An entry of the "float_core" module. */
public final class CbE extends TypeDescriptor {
   public static final CbE OVK = new CbE();

   private CbE() {
      super("CbE", 0);
   }
}
