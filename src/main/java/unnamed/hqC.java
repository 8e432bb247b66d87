package unnamed;

/** An entry of the "float_core" module. */
public final class hqC extends TypeDescriptor {
   public static final hqC OVK = new hqC();

   private hqC() {
      super("hqC", 0);
   }
}
