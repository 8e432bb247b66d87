package unnamed;

/** An entry of the "float_core" module. */
public final class ntT extends TypeDescriptor {
   public static final ntT TM = new ntT();

   private ntT() {
      super("ntT", 0);
   }
}
