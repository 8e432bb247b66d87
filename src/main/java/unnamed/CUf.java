package unnamed;

/** An entry of the "float_core" module. */
public final class CUf extends TypeDescriptor {
   public static final CUf OVK = new CUf();

   private CUf() {
      super("CUf", 0);
   }
}
