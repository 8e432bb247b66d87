package unnamed;

/** An entry of the "float_core" module. */
public final class upO extends TypeDescriptor {
   public static final upO OVK = new upO();

   private upO() {
      super("upO", 0);
   }
}
