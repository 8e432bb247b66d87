package unnamed;

/** An entry of the "float_core" module. */
public final class ZVA extends TypeDescriptor {
   public static final ZVA OVK = new ZVA();

   private ZVA() {
      super("ZVA", 0);
   }
}
