package unnamed;

/** An entry of the "float_core" module. */
public final class gfA extends TypeDescriptor {
   public static final gfA yEy = new gfA();

   private gfA() {
      super("gfA", 0);
   }
}
