package unnamed;

/** An entry of the "float_core" module. */
public final class pPP extends TypeDescriptor {
   public static final pPP OVK = new pPP();

   private pPP() {
      super("pPP", 0);
   }
}
