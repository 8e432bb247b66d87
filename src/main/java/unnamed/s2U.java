package unnamed;

/** An entry of the "float_core" module. */
public final class s2U extends TypeDescriptor {
   public static final s2U OVK = new s2U();

   private s2U() {
      super("s2U", 0);
   }
}
