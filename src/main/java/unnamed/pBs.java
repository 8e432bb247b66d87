package unnamed;

/** An entry of the "float_core" module. */
public final class pBs extends TypeDescriptor {
   public static final pBs TM = new pBs();

   private pBs() {
      super("pBs", 0);
   }
}
