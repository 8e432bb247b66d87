package unnamed;

/** An entry of the "float_core" module. */
public final class Wqm extends TypeDescriptor {
   public static final Wqm Np2 = new Wqm();

   private Wqm() {
      super("Wqm", 0);
   }
}
