package unnamed;

/** An entry of the "float_core" module. */
public final class Ciw extends TypeDescriptor {
   public static final Ciw L2 = new Ciw();

   private Ciw() {
      super("Ciw", 0);
   }
}
