package unnamed;

/** An entry of the "float_core" module. */
public final class jRQ extends TypeDescriptor {
   public static final jRQ duR = new jRQ();

   private jRQ() {
      super("jRQ", 0);
   }
}
