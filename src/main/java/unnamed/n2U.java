package unnamed;

/** An entry of the "float_core" module. */
public final class n2U extends TypeDescriptor {
   public static final n2U OVK = new n2U();

   private n2U() {
      super("n2U", 0);
   }
}
