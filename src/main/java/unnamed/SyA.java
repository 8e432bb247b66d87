package unnamed;

/** An entry of the "float_core" module. */
public final class SyA extends TypeDescriptor {
   public static final SyA OVK = new SyA();

   private SyA() {
      super("SyA", 0);
   }
}
