package unnamed;

/** An entry of the "float_core" module. */
public final class IKs extends TypeDescriptor {
   public static final IKs OVK = new IKs();

   private IKs() {
      super("IKs", 0);
   }
}
