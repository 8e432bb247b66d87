package unnamed;

/** An entry of the "float_core" module. */
public final class FRj extends TypeDescriptor {
   public static final FRj OVK = new FRj();

   private FRj() {
      super("FRj", 0);
   }
}
