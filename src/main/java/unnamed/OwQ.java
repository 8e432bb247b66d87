package unnamed;

/** An entry of the "float_core" module. */
public final class OwQ extends TypeDescriptor {
   public static final OwQ OVK = new OwQ();

   private OwQ() {
      super("OwQ", 0);
   }
}
