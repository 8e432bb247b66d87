package unnamed;

/** An entry of the "float_core" module. */
public final class UeN extends TypeDescriptor {
   public static final UeN OVK = new UeN();

   private UeN() {
      super("UeN", 0);
   }
}
