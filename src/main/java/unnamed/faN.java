package unnamed;

/** An entry of the "float_core" module. */
public final class faN extends TypeDescriptor {
   public static final faN L2 = new faN();

   private faN() {
      super("faN", 0);
   }
}
