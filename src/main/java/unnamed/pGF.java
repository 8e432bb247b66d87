package unnamed;

/** An entry of the "float_core" module. */
public final class pGF extends TypeDescriptor {
   public static final pGF OVK = new pGF();

   private pGF() {
      super("pGF", 0);
   }
}
