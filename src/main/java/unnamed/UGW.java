package unnamed;

/** An entry of the "float_core" module. */
public final class UGW extends TypeDescriptor {
   public static final UGW duR = new UGW();

   private UGW() {
      super("UGW", 0);
   }
}
