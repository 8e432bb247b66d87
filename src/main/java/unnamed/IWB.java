package unnamed;

/** An entry of the "float_core" module. */
public final class IWB extends TypeDescriptor {
   public static final IWB OVK = new IWB();

   private IWB() {
      super("IWB", 0);
   }
}
