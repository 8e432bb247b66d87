package unnamed;

/** An entry of the "float_core" module. */
public final class vhz extends TypeDescriptor {
   public static final vhz OVK = new vhz();

   private vhz() {
      super("vhz", 0);
   }
}
