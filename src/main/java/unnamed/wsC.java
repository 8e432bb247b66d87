package unnamed;

/** An entry of the "float_core" module. */
public final class wsC extends TypeDescriptor {
   public static final wsC OVK = new wsC();

   private wsC() {
      super("wsC", 0);
   }
}
