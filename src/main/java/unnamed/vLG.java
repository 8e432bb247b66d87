package unnamed;

/** An entry of the "float_core" module. */
public final class vLG extends TypeDescriptor {
   public static final vLG TM = new vLG();

   private vLG() {
      super("vLG", 0);
   }
}
