package unnamed;

/** An entry of the "float_core" module. */
public final class RQ2 extends TypeDescriptor {
   public static final RQ2 OVK = new RQ2();

   private RQ2() {
      super("RQ2", 0);
   }
}
