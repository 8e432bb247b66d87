package unnamed;

/** An entry of the "float_core" module. */
public final class ScS extends TypeDescriptor {
   public static final ScS FGy = new ScS();

   private ScS() {
      super("ScS", 0);
   }
}
