package unnamed;

/** An entry of the "float_core" module. */
public final class HA3 extends TypeDescriptor {
   public static final HA3 OVK = new HA3();

   private HA3() {
      super("HA3", 0);
   }
}
