package unnamed;

/** An entry of the "float_core" module. */
public final class MZF extends TypeDescriptor {
   public static final MZF OVK = new MZF();

   private MZF() {
      super("MZF", 0);
   }
}
