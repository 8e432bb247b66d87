package unnamed;

/** An entry of the "float_core" module. */
public final class nxV extends TypeDescriptor {
   public static final nxV L2 = new nxV();

   private nxV() {
      super("nxV", 0);
   }
}
