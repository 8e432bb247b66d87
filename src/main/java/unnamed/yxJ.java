package unnamed;

/** An entry of the "float_core" module. */
public final class yxJ extends TypeDescriptor {
   public static final yxJ TM = new yxJ();

   private yxJ() {
      super("yxJ", 0);
   }
}
