package unnamed;

/** An entry of the "float_core" module. */
public final class xrm extends TypeDescriptor {
   public static final xrm L2 = new xrm();

   private xrm() {
      super("xrm", 0);
   }
}
