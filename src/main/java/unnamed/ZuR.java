package unnamed;

/** An entry of the "float_core" module. */
public final class ZuR extends TypeDescriptor {
   public static final ZuR OVK = new ZuR();

   private ZuR() {
      super("ZuR", 0);
   }
}
