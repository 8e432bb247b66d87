package unnamed;

/** An entry of the "float_core" module. */
public final class LWj extends TypeDescriptor {
   public static final LWj OVK = new LWj();

   private LWj() {
      super("LWj", 0);
   }
}
