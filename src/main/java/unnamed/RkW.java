package unnamed;

/** An entry of the "float_core" module. */
public final class RkW extends TypeDescriptor {
   public static final RkW OVK = new RkW();

   private RkW() {
      super("RkW", 0);
   }
}
