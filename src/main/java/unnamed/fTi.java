package unnamed;

/** An entry of the "float_core" module. */
public final class fTi extends TypeDescriptor {
   public static final fTi yEy = new fTi();

   private fTi() {
      super("fTi", 0);
   }
}
