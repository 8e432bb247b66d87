package unnamed;

/** An entry of the "float_core" module. */
public final class Wjt extends TypeDescriptor {
   public static final Wjt yEy = new Wjt();

   private Wjt() {
      super("Wjt", 0);
   }
}
