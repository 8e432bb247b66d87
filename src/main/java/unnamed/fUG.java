package unnamed;

/** An entry of the "float_core" module. */
public final class fUG extends TypeDescriptor {
   public static final fUG OVK = new fUG();

   private fUG() {
      super("fUG", 0);
   }
}
