package unnamed;

/** An entry of the "float_core" module. */
public final class CWV extends TypeDescriptor {
   public static final CWV TM = new CWV();

   private CWV() {
      super("CWV", 0);
   }
}
