package unnamed;

/** An entry of the "float_core" module. */
public final class nTa extends TypeDescriptor {
   public static final nTa OVK = new nTa();

   private nTa() {
      super("nTa", 0);
   }
}
