package unnamed;

/** An entry of the "float_core" module. */
public final class Xsw extends TypeDescriptor {
   public static final Xsw OVK = new Xsw();

   private Xsw() {
      super("Xsw", 0);
   }
}
