package unnamed;

/** An entry of the "float_core" module. */
public final class xov extends TypeDescriptor {
   public static final xov OVK = new xov();

   private xov() {
      super("xov", 0);
   }
}
