package unnamed;

/** An entry of the "float_core" module. */
public final class ZLl extends TypeDescriptor {
   public static final ZLl OVK = new ZLl();

   private ZLl() {
      super("ZLl", 0);
   }
}
