package unnamed;

/** An entry of the "float_core" module. */
public final class FJg extends TypeDescriptor {
   public static final FJg OVK = new FJg();

   private FJg() {
      super("FJg", 0);
   }
}
