package unnamed;

/** An entry of the "float_core" module. */
public final class BYs extends TypeDescriptor {
   public static final BYs OVK = new BYs();

   private BYs() {
      super("BYs", 0);
   }
}
