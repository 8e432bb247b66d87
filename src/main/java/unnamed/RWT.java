package unnamed;

/** An entry of the "float_core" module. */
public final class RWT extends TypeDescriptor {
   public static final RWT yEy = new RWT();

   private RWT() {
      super("RWT", 0);
   }
}
