package unnamed;

/** An entry of the "float_core" module. */
public final class PjM extends TypeDescriptor {
   public static final PjM OVK = new PjM();

   private PjM() {
      super("PjM", 0);
   }
}
