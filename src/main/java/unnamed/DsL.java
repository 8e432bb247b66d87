package unnamed;

/** An entry of the "float_core" module. */
public final class DsL extends TypeDescriptor {
   public static final DsL OVK = new DsL();

   private DsL() {
      super("DsL", 0);
   }
}
