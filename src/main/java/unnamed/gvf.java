package unnamed;

/** An entry of the "float_core" module. */
public final class gvf extends TypeDescriptor {
   public static final gvf duR = new gvf();

   private gvf() {
      super("gvf", 0);
   }
}
