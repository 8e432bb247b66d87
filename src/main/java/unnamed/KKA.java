package unnamed;

/** An entry of the "float_core" module. */
public final class KKA extends TypeDescriptor {
   public static final KKA OVK = new KKA();

   private KKA() {
      super("KKA", 0);
   }
}
