package unnamed;

/** An entry of the "float_core" module. */
public final class gUn extends TypeDescriptor {
   public static final gUn VGq = new gUn();

   private gUn() {
      super("gUn", 0);
   }
}
