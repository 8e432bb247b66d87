package unnamed;

/** An entry of the "float_core" module. */
public final class DgK extends TypeDescriptor {
   public static final DgK duR = new DgK();

   private DgK() {
      super("DgK", 0);
   }
}
