package unnamed;

/** An entry of the "float_core" module. */
public final class jkJ extends TypeDescriptor {
   public static final jkJ L2 = new jkJ();

   private jkJ() {
      super("jkJ", 0);
   }
}
