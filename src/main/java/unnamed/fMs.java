package unnamed;

/** An entry of the "float_core" module. */
public final class fMs extends TypeDescriptor {
   public static final fMs OVK = new fMs();

   private fMs() {
      super("fMs", 0);
   }
}
