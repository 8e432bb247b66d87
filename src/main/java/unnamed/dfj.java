package unnamed;

/** An entry of the "float_core" module. */
public final class dfj extends TypeDescriptor {
   public static final dfj OVK = new dfj();

   private dfj() {
      super("dfj", 0);
   }
}
