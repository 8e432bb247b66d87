package unnamed;

/** An entry of the "float_core" module. */
public final class wnp extends TypeDescriptor {
   public static final wnp OVK = new wnp();

   private wnp() {
      super("wnp", 0);
   }
}
