package unnamed;

/** An entry of the "float_core" module. */
public final class y2K extends TypeDescriptor {
   public static final y2K OVK = new y2K();

   private y2K() {
      super("y2K", 0);
   }
}
