package unnamed;

/** An entry of the "float_core" module. */
public final class sBb extends TypeDescriptor {
   public static final sBb OVK = new sBb();

   private sBb() {
      super("sBb", 0);
   }
}
