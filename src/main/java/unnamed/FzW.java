package unnamed;

/** An entry of the "float_core" module. */
public final class FzW extends TypeDescriptor {
   public static final FzW OVK = new FzW();

   private FzW() {
      super("FzW", 0);
   }
}
