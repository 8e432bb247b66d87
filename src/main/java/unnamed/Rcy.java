package unnamed;

/** An entry of the "float_core" module. */
public final class Rcy extends TypeDescriptor {
   public static final Rcy OVK = new Rcy();

   private Rcy() {
      super("Rcy", 0);
   }
}
