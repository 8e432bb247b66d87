package unnamed;

/** An entry of the "float_core" module. */
public final class sxp extends TypeDescriptor {
   public static final sxp OVK = new sxp();

   private sxp() {
      super("sxp", 0);
   }
}
