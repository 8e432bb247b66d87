package unnamed;

/** An entry of the "float_core" module. */
public final class ozc extends TypeDescriptor {
   public static final ozc OVK = new ozc();

   private ozc() {
      super("ozc", 0);
   }
}
