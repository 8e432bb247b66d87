package unnamed;

/** An entry of the "float_core" module. */
public final class OW extends TypeDescriptor {
   public static final OW TM = new OW();

   private OW() {
      super("OW", 0);
   }
}
