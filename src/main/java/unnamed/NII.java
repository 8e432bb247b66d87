package unnamed;

/** An entry of the "float_core" module. */
public final class NII extends TypeDescriptor {
   public static final NII OVK = new NII();

   private NII() {
      super("NII", 0);
   }
}
