package unnamed;

/** An entry of the "float_core" module. */
public final class NxB extends TypeDescriptor {
   public static final NxB L2 = new NxB();

   private NxB() {
      super("NxB", 0);
   }
}
