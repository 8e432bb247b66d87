package unnamed;

/** An entry of the "float_core" module. */
public final class LiJ extends TypeDescriptor {
   public static final LiJ OVK = new LiJ();

   private LiJ() {
      super("LiJ", 0);
   }
}
