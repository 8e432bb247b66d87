package unnamed;

/** An entry of the "float_core" module. */
public final class vMK extends TypeDescriptor {
   public static final vMK duR = new vMK();

   private vMK() {
      super("vMK", 0);
   }
}
