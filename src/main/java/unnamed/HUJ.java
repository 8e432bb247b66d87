package unnamed;

/** An entry of the "float_core" module. */
public final class HUJ extends TypeDescriptor {
   public static final HUJ OVK = new HUJ();

   private HUJ() {
      super("HUJ", 0);
   }
}
