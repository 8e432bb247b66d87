package unnamed;

/** An entry of the "float_core" module. */
public final class YUJ extends TypeDescriptor {
   public static final YUJ OVK = new YUJ();

   private YUJ() {
      super("YUJ", 0);
   }
}
