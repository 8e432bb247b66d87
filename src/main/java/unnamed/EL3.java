package unnamed;

/** An entry of the "float_core" module. */
public final class EL3 extends TypeDescriptor {
   public static final EL3 OVK = new EL3();

   private EL3() {
      super("EL3", 0);
   }
}
