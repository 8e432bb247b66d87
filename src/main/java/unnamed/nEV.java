package unnamed;

/** An entry of the "float_core" module. */
public final class nEV extends TypeDescriptor {
   public static final nEV OVK = new nEV();

   private nEV() {
      super("nEV", 0);
   }
}
