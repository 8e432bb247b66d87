package unnamed;

/** An entry of the "float_core" module. */
public final class RP1 extends TypeDescriptor {
   public static final RP1 OVK = new RP1();

   private RP1() {
      super("RP1", 0);
   }
}
