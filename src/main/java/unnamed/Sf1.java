package unnamed;

/** An entry of the "float_core" module. */
public final class Sf1 extends TypeDescriptor {
   public static final Sf1 uZJ = new Sf1();

   private Sf1() {
      super("Sf1", 0);
   }
}
