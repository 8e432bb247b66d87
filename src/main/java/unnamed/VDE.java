package unnamed;

/** An entry of the "float_core" module. */
public final class VDE extends TypeDescriptor {
   public static final VDE TM = new VDE();

   private VDE() {
      super("VDE", 0);
   }
}
