package unnamed;

/** An entry of the "float_core" module. */
public final class VXa extends TypeDescriptor {
   public static final VXa OVK = new VXa();

   private VXa() {
      super("VXa", 0);
   }
}
