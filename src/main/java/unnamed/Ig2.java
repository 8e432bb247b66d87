package unnamed;

/** An entry of the "float_core" module. */
public final class Ig2 extends TypeDescriptor {
   public static final Ig2 yEy = new Ig2();

   private Ig2() {
      super("Ig2", 0);
   }
}
