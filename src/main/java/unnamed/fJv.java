package unnamed;

/** An entry of the "float_core" module. */
public final class fJv extends TypeDescriptor {
   public static final fJv KV = new fJv();

   private fJv() {
      super("fJv", 0);
   }
}
