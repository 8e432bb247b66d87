package unnamed;

/** An entry of the "float_core" module. */
public final class NJA extends TypeDescriptor {
   public static final NJA OVK = new NJA();

   private NJA() {
      super("NJA", 0);
   }
}
