package unnamed;

/** An entry of the "float_core" module. */
public final class BHd extends TypeDescriptor {
   public static final BHd OVK = new BHd();

   private BHd() {
      super("BHd", 0);
   }
}
