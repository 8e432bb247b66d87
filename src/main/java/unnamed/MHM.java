package unnamed;

/** An entry of the "float_core" module. */
public final class MHM extends TypeDescriptor {
   public static final MHM L2 = new MHM();

   private MHM() {
      super("MHM", 0);
   }
}
