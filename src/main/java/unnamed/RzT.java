package unnamed;

/** An entry of the "float_core" module. */
public final class RzT extends TypeDescriptor {
   public static final RzT OVK = new RzT();

   private RzT() {
      super("RzT", 0);
   }
}
