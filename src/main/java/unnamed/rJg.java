package unnamed;

/** An entry of the "float_core" module. */
public final class rJg extends TypeDescriptor {
   public static final rJg OVK = new rJg();

   private rJg() {
      super("rJg", 0);
   }
}
