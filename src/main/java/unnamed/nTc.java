package unnamed;

/** An entry of the "float_core" module. */
public final class nTc extends TypeDescriptor {
   public static final nTc OVK = new nTc();

   private nTc() {
      super("nTc", 0);
   }
}
