package unnamed;

/** An entry of the "float_core" module. */
public final class VZC extends TypeDescriptor {
   public static final VZC TM = new VZC();

   private VZC() {
      super("VZC", 0);
   }
}
