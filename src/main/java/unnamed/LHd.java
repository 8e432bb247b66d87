package unnamed;

/** An entry of the "float_core" module. */
public final class LHd extends TypeDescriptor {
   public static final LHd OVK = new LHd();

   private LHd() {
      super("LHd", 0);
   }
}
