package unnamed;

/** An entry of the "float_core" module. */
public final class hMW extends TypeDescriptor {
   public static final hMW duR = new hMW();

   private hMW() {
      super("hMW", 0);
   }
}
