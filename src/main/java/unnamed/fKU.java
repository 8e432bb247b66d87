package unnamed;

/** An entry of the "float_core" module. */
public final class fKU extends TypeDescriptor {
   public static final fKU TM = new fKU();

   private fKU() {
      super("fKU", 0);
   }
}
