package unnamed;

/** An entry of the "float_core" module. */
public final class gFA extends TypeDescriptor {
   public static final gFA duR = new gFA();

   private gFA() {
      super("gFA", 0);
   }
}
