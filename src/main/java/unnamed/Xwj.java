package unnamed;

/** An entry of the "float_core" module. */
public final class Xwj extends TypeDescriptor {
   public static final Xwj OVK = new Xwj();

   private Xwj() {
      super("Xwj", 0);
   }
}
