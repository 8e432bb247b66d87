package unnamed;

/** An entry of the "float_core" module. */
public final class pWL extends TypeDescriptor {
   public static final pWL duR = new pWL();

   private pWL() {
      super("pWL", 0);
   }
}
