package unnamed;

/** An entry of the "float_core" module. */
public final class dj extends TypeDescriptor {
   public static final dj OVK = new dj();

   private dj() {
      super("dj", 0);
   }
}
