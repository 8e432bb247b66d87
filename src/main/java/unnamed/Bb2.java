package unnamed;

/** An entry of the "float_core" module. */
public final class Bb2 extends TypeDescriptor {
   public static final Bb2 OVK = new Bb2();

   private Bb2() {
      super("Bb2", 0);
   }
}
