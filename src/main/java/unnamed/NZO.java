package unnamed;

/** An entry of the "float_core" module. */
public final class NZO extends TypeDescriptor {
   public static final NZO OVK = new NZO();

   private NZO() {
      super("NZO", 0);
   }
}
