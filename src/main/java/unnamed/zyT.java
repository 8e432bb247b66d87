package unnamed;

/** An entry of the "float_core" module. */
public final class zyT extends TypeDescriptor {
   public static final zyT OVK = new zyT();

   private zyT() {
      super("zyT", 0);
   }
}
