package unnamed;

/** An entry of the "float_core" module. */
public final class FHW extends TypeDescriptor {
   public static final FHW OVK = new FHW();

   private FHW() {
      super("FHW", 0);
   }
}
