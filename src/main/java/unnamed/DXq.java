package unnamed;

/** An entry of the "float_core" module. */
public final class DXq extends TypeDescriptor {
   public static final DXq OVK = new DXq();

   private DXq() {
      super("DXq", 0);
   }
}
