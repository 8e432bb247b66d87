package unnamed;

/** An entry of the "float_core" module. */
public final class I1m extends TypeDescriptor {
   public static final I1m OVK = new I1m();

   private I1m() {
      super("I1m", 0);
   }
}
