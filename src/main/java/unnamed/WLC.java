package unnamed;

/** An entry of the "float_core" module. */
public final class WLC extends TypeDescriptor {
   public static final WLC TM = new WLC();

   private WLC() {
      super("WLC", 0);
   }
}
