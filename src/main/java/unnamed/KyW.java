package unnamed;

/** An entry of the "float_core" module. */
public final class KyW extends TypeDescriptor {
   public static final KyW OVK = new KyW();

   private KyW() {
      super("KyW", 0);
   }
}
