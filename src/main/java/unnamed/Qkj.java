package unnamed;

/** An entry of the "float_core" module. */
public final class Qkj extends TypeDescriptor {
   public static final Qkj OVK = new Qkj();

   private Qkj() {
      super("Qkj", 0);
   }
}
