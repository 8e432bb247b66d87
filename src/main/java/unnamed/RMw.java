package unnamed;

/** An entry of the "float_core" module. */
public final class RMw extends TypeDescriptor {
   public static final RMw OVK = new RMw();

   private RMw() {
      super("RMw", 0);
   }
}
