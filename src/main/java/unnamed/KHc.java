package unnamed;

/** An entry of the "float_core" module. */
public final class KHc extends TypeDescriptor {
   public static final KHc TM = new KHc();

   private KHc() {
      super("KHc", 0);
   }
}
