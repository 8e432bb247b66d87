package unnamed;

/** An entry of the "float_core" module. */
public final class RhF extends TypeDescriptor {
   public static final RhF OVK = new RhF();

   private RhF() {
      super("RhF", 0);
   }
}
