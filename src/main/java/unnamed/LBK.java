package unnamed;

/** An entry of the "float_core" module. */
public final class LBK extends TypeDescriptor {
   public static final LBK OVK = new LBK();

   private LBK() {
      super("LBK", 0);
   }
}
