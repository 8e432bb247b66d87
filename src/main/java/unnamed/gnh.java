package unnamed;

/** An entry of the "float_core" module. */
public final class gnh extends TypeDescriptor {
   public static final gnh OVK = new gnh();

   private gnh() {
      super("gnh", 0);
   }
}
