package unnamed;

/** An entry of the "float_core" module. */
public final class Uwq extends TypeDescriptor {
   public static final Uwq OVK = new Uwq();

   private Uwq() {
      super("Uwq", 0);
   }
}
