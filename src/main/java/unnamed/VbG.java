package unnamed;

/** An entry of the "float_core" module. */
public final class VbG extends TypeDescriptor {
   public static final VbG OVK = new VbG();

   private VbG() {
      super("VbG", 0);
   }
}
