package unnamed;

/** An entry of the "float_core" module. */
public final class WW2 extends TypeDescriptor {
   public static final WW2 TM = new WW2();

   private WW2() {
      super("WW2", 0);
   }
}
