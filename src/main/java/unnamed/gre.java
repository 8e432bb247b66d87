package unnamed;

/** An entry of the "float_core" module. */
public final class gre extends TypeDescriptor {
   public static final gre OVK = new gre();

   private gre() {
      super("gre", 0);
   }
}
