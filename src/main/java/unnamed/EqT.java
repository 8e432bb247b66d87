package unnamed;

/** An entry of the "float_core" module. */
public final class EqT extends TypeDescriptor {
   public static final EqT OVK = new EqT();

   private EqT() {
      super("EqT", 0);
   }
}
