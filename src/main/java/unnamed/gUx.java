package unnamed;

/** An entry of the "float_core" module. */
public final class gUx extends TypeDescriptor {
   public static final gUx TM = new gUx();

   private gUx() {
      super("gUx", 0);
   }
}
