package unnamed;

/** An entry of the "float_core" module. */
public final class RoZ extends TypeDescriptor {
   public static final RoZ TM = new RoZ();

   private RoZ() {
      super("RoZ", 0);
   }
}
