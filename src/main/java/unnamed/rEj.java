package unnamed;

/** An entry of the "float_core" module. */
public final class rEj extends TypeDescriptor {
   public static final rEj OVK = new rEj();

   private rEj() {
      super("rEj", 0);
   }
}
