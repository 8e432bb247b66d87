package unnamed;

/** An entry of the "float_core" module. */
public final class bKj extends TypeDescriptor {
   public static final bKj OVK = new bKj();

   private bKj() {
      super("bKj", 0);
   }
}
