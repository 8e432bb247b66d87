package unnamed;

/** An entry of the "float_core" module. */
public final class y3z extends TypeDescriptor {
   public static final y3z OVK = new y3z();

   private y3z() {
      super("y3z", 0);
   }
}
