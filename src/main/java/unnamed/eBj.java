package unnamed;

/** An entry of the "float_core" module. */
public final class eBj extends TypeDescriptor {
   public static final eBj OVK = new eBj();

   private eBj() {
      super("eBj", 0);
   }
}
