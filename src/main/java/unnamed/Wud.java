package unnamed;

/** An entry of the "float_core" module. */
public final class Wud extends TypeDescriptor {
   public static final Wud OVK = new Wud();

   private Wud() {
      super("Wud", 0);
   }
}
