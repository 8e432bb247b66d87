package unnamed;

/** An entry of the "float_core" module. */
public final class coK extends TypeDescriptor {
   public static final coK VGq = new coK();

   private coK() {
      super("coK", 0);
   }
}
