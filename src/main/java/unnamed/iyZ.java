package unnamed;

/** An entry of the "float_core" module. */
public final class iyZ extends TypeDescriptor {
   public static final iyZ OVK = new iyZ();

   private iyZ() {
      super("iyZ", 0);
   }
}
