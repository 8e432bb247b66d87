package unnamed;

/** An entry of the "float_core" module. */
public final class YfR extends TypeDescriptor {
   public static final YfR OVK = new YfR();

   private YfR() {
      super("YfR", 0);
   }
}
