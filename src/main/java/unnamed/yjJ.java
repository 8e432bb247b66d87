package unnamed;

/** An entry of the "float_core" module. */
public final class yjJ extends TypeDescriptor {
   public static final yjJ duR = new yjJ();

   private yjJ() {
      super("yjJ", 0);
   }
}
