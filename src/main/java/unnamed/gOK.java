package unnamed;

/** An entry of the "float_core" module. */
public final class gOK extends TypeDescriptor {
   public static final gOK OVK = new gOK();

   private gOK() {
      super("gOK", 0);
   }
}
