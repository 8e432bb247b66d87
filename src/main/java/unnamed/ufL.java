package unnamed;

/** An entry of the "float_core" module. */
public final class ufL extends TypeDescriptor {
   public static final ufL duR = new ufL();

   private ufL() {
      super("ufL", 0);
   }
}
