package unnamed;

/** An entry of the "float_core" module. */
public final class fis extends TypeDescriptor {
   public static final fis KV = new fis();

   private fis() {
      super("fis", 0);
   }
}
