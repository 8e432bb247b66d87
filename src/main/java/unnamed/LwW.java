package unnamed;

/** An entry of the "float_core" module. */
public final class LwW extends TypeDescriptor {
   public static final LwW OVK = new LwW();

   private LwW() {
      super("LwW", 0);
   }
}
