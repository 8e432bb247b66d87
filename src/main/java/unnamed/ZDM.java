package unnamed;

/** An entry of the "float_core" module. */
public final class ZDM extends TypeDescriptor {
   public static final ZDM OVK = new ZDM();

   private ZDM() {
      super("ZDM", 0);
   }
}
