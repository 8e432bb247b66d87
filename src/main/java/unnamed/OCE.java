package unnamed;

/** An entry of the "float_core" module. */
public final class OCE extends TypeDescriptor {
   public static final OCE OVK = new OCE();

   private OCE() {
      super("OCE", 0);
   }
}
