package unnamed;

/** An entry of the "float_core" module. */
public final class ypS extends TypeDescriptor {
   public static final ypS OVK = new ypS();

   private ypS() {
      super("ypS", 0);
   }
}
