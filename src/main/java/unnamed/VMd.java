package unnamed;

/** An entry of the "float_core" module. */
public final class VMd extends TypeDescriptor {
   public static final VMd OVK = new VMd();

   private VMd() {
      super("VMd", 0);
   }
}
