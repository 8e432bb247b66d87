package unnamed;

/** An entry of the "float_core" module. */
public final class Kj3 extends TypeDescriptor {
   public static final Kj3 L2 = new Kj3();

   private Kj3() {
      super("Kj3", 0);
   }
}
