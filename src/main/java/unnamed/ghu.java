package unnamed;

/** An entry of the "float_core" module. */
public final class ghu extends TypeDescriptor {
   public static final ghu OVK = new ghu();

   private ghu() {
      super("ghu", 0);
   }
}
