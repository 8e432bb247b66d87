package unnamed;

/** An entry of the "float_core" module. */
public final class vBm extends TypeDescriptor {
   public static final vBm OVK = new vBm();

   private vBm() {
      super("vBm", 0);
   }
}
