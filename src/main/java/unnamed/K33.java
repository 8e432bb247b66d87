package unnamed;

/** An entry of the "float_core" module. */
public final class K33 extends TypeDescriptor {
   public static final K33 L2 = new K33();

   private K33() {
      super("K33", 0);
   }
}
