package unnamed;

/** An entry of the "float_core" module. */
public final class VyH extends TypeDescriptor {
   public static final VyH OVK = new VyH();

   private VyH() {
      super("VyH", 0);
   }
}
