package unnamed;

/** An entry of the "float_core" module. */
public final class PFP extends TypeDescriptor {
   public static final PFP uZJ = new PFP();

   private PFP() {
      super("PFP", 0);
   }
}
