package unnamed;

/** An entry of the "float_core" module. */
public final class xmb extends TypeDescriptor {
   public static final xmb OVK = new xmb();

   private xmb() {
      super("xmb", 0);
   }
}
