package unnamed;

/** An entry of the "float_core" module. */
public final class yki extends TypeDescriptor {
   public static final yki OVK = new yki();

   private yki() {
      super("yki", 0);
   }
}
