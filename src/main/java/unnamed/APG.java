package unnamed;

/** An entry of the "float_core" module. */
public final class APG extends TypeDescriptor {
   public static final APG L2 = new APG();

   private APG() {
      super("APG", 0);
   }
}
