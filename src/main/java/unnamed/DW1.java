package unnamed;

/** An entry of the "float_core" module. */
public final class DW1 extends TypeDescriptor {
   public static final DW1 hWF = new DW1();

   private DW1() {
      super("DW1", 0);
   }
}
