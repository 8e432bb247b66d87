package unnamed;

/** An entry of the "float_core" module. */
public final class cgU extends TypeDescriptor {
   public static final cgU OVK = new cgU();

   private cgU() {
      super("cgU", 0);
   }
}
