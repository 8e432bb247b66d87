package unnamed;

/** An entry of the "float_core" module. */
public final class qbo extends TypeDescriptor {
   public static final qbo OVK = new qbo();

   private qbo() {
      super("qbo", 0);
   }
}
