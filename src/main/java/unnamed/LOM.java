package unnamed;

/** An entry of the "float_core" module. */
public final class LOM extends TypeDescriptor {
   public static final LOM OVK = new LOM();

   private LOM() {
      super("LOM", 0);
   }
}
