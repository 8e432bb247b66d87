package unnamed;

/** An entry of the "float_core" module. */
public final class gxF extends TypeDescriptor {
   public static final gxF yEy = new gxF();

   private gxF() {
      super("gxF", 0);
   }
}
