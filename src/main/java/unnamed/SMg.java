package unnamed;

/** An entry of the "float_core" module. */
public final class SMg extends TypeDescriptor {
   public static final SMg OVK = new SMg();

   private SMg() {
      super("SMg", 0);
   }
}
