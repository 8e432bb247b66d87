package unnamed;

/** An entry of the "float_core" module. */
public final class wg extends TypeDescriptor {
   public static final wg L2 = new wg();

   private wg() {
      super("wg", 0);
   }
}
