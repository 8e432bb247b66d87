package unnamed;

/** An entry of the "float_core" module. */
public final class DxU extends TypeDescriptor {
   public static final DxU TM = new DxU();

   private DxU() {
      super("DxU", 0);
   }
}
