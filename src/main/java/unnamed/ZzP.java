package unnamed;

/** An entry of the "float_core" module. */
public final class ZzP extends TypeDescriptor {
   public static final ZzP OVK = new ZzP();

   private ZzP() {
      super("ZzP", 0);
   }
}
