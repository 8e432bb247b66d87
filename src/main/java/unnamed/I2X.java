package unnamed;

/** An entry of the "float_core" module. */
public final class I2X extends TypeDescriptor {
   public static final I2X KV = new I2X();

   private I2X() {
      super("I2X", 0);
   }
}
