package unnamed;

/** An entry of the "float_core" module. */
public final class nPV extends TypeDescriptor {
   public static final nPV OVK = new nPV();

   private nPV() {
      super("nPV", 0);
   }
}
