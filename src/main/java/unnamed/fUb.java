package unnamed;

/** An entry of the "float_core" module. */
public final class fUb extends TypeDescriptor {
   public static final fUb uZJ = new fUb();

   private fUb() {
      super("fUb", 0);
   }
}
