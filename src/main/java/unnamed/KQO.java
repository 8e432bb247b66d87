package unnamed;

/** An entry of the "float_core" module. */
public final class KQO extends TypeDescriptor {
   public static final KQO OVK = new KQO();

   private KQO() {
      super("KQO", 0);
   }
}
