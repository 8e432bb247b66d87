package unnamed;

/** An entry of the "float_core" module. */
public final class LRm extends TypeDescriptor {
   public static final LRm OVK = new LRm();

   private LRm() {
      super("LRm", 0);
   }
}
