package unnamed;

/** An entry of the "float_core" module. */
public final class VNV extends TypeDescriptor {
   public static final VNV FGy = new VNV();

   private VNV() {
      super("VNV", 0);
   }
}
