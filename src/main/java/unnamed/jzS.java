package unnamed;

/** An entry of the "float_core" module. */
public final class jzS extends TypeDescriptor {
   public static final jzS TM = new jzS();

   private jzS() {
      super("jzS", 0);
   }
}
