package unnamed;

/** An entry of the "float_core" module. */
public final class WqZ extends TypeDescriptor {
   public static final WqZ OVK = new WqZ();

   private WqZ() {
      super("WqZ", 0);
   }
}
