package unnamed;

/** An entry of the "float_core" module. */
public final class fFb extends TypeDescriptor {
   public static final fFb OVK = new fFb();

   private fFb() {
      super("fFb", 0);
   }
}
