package unnamed;

/** An entry of the "float_core" module. */
public final class PEo extends TypeDescriptor {
   public static final PEo OVK = new PEo();

   private PEo() {
      super("PEo", 0);
   }
}
