package unnamed;

/** An entry of the "float_core" module. */
public final class FlO extends TypeDescriptor {
   public static final FlO OVK = new FlO();

   private FlO() {
      super("FlO", 0);
   }
}
