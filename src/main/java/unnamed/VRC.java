package unnamed;

/** An entry of the "float_core" module. */
public final class VRC extends TypeDescriptor {
   public static final VRC OVK = new VRC();

   private VRC() {
      super("VRC", 0);
   }
}
