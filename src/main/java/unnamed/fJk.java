package unnamed;

/** An entry of the "float_core" module. */
public final class fJk extends TypeDescriptor {
   public static final fJk FGy = new fJk();

   private fJk() {
      super("fJk", 0);
   }
}
