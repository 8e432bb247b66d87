package unnamed;

/** An entry of the "float_core" module. */
public final class UMm extends TypeDescriptor {
   public static final UMm OVK = new UMm();

   private UMm() {
      super("UMm", 0);
   }
}
