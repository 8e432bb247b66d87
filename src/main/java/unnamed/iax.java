package unnamed;

/** An entry of the "float_core" module. */
public final class iax extends TypeDescriptor {
   public static final iax OVK = new iax();

   private iax() {
      super("iax", 0);
   }
}
