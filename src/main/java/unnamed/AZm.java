package unnamed;

/** An entry of the "float_core" module. */
public final class AZm extends TypeDescriptor {
   public static final AZm OVK = new AZm();

   private AZm() {
      super("AZm", 0);
   }
}
