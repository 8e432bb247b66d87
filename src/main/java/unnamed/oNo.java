package unnamed;

/** An entry of the "float_core" module. */
public final class oNo extends TypeDescriptor {
   public static final oNo OVK = new oNo();

   private oNo() {
      super("oNo", 0);
   }
}
