package unnamed;

/** An entry of the "float_core" module. */
public final class VhL extends TypeDescriptor {
   public static final VhL OVK = new VhL();

   private VhL() {
      super("VhL", 0);
   }
}
