package unnamed;

/** An entry of the "float_core" module. */
public final class fC extends TypeDescriptor {
   public static final fC OVK = new fC();

   private fC() {
      super("fC", 0);
   }
}
