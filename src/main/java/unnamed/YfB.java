package unnamed;

/** An entry of the "float_core" module. */
public final class YfB extends TypeDescriptor {
   public static final YfB OVK = new YfB();

   private YfB() {
      super("YfB", 0);
   }
}
