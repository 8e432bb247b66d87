package unnamed;

/** An entry of the "float_core" module. */
public final class vMR extends TypeDescriptor {
   public static final vMR OVK = new vMR();

   private vMR() {
      super("vMR", 0);
   }
}
