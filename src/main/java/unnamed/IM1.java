package unnamed;

/** An entry of the "float_core" module. */
public final class IM1 extends TypeDescriptor {
   public static final IM1 OVK = new IM1();

   private IM1() {
      super("IM1", 0);
   }
}
