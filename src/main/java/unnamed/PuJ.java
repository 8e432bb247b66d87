package unnamed;

/** An entry of the "float_core" module. */
public final class PuJ extends TypeDescriptor {
   public static final PuJ OVK = new PuJ();

   private PuJ() {
      super("PuJ", 0);
   }
}
