package unnamed;

/** An entry of the "float_core" module. */
public final class BuF extends TypeDescriptor {
   public static final BuF TM = new BuF();

   private BuF() {
      super("BuF", 0);
   }
}
