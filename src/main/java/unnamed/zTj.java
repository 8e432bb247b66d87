package unnamed;

/** An entry of the "float_core" module. */
public final class zTj extends TypeDescriptor {
   public static final zTj OVK = new zTj();

   private zTj() {
      super("zTj", 0);
   }
}
