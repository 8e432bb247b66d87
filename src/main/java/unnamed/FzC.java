package unnamed;

/** An entry of the "float_core" module. */
public final class FzC extends TypeDescriptor {
   public static final FzC OVK = new FzC();

   private FzC() {
      super("FzC", 0);
   }
}
