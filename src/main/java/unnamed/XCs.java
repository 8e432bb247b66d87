package unnamed;

/** An entry of the "float_core" module. */
public final class XCs extends TypeDescriptor {
   public static final XCs TM = new XCs();

   private XCs() {
      super("XCs", 0);
   }
}
