package unnamed;

/** An entry of the "float_core" module. */
public final class PGE extends TypeDescriptor {
   public static final PGE duR = new PGE();

   private PGE() {
      super("PGE", 0);
   }
}
