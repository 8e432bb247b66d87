package unnamed;

/** An entry of the "float_core" module. */
public final class MPd extends TypeDescriptor {
   public static final MPd OVK = new MPd();

   private MPd() {
      super("MPd", 0);
   }
}
