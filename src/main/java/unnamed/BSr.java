package unnamed;

/** An entry of the "float_core" module. */
public final class BSr extends TypeDescriptor {
   public static final BSr VGq = new BSr();

   private BSr() {
      super("BSr", 0);
   }
}
