package unnamed;

/** An entry of the "float_core" module. */
public final class P2f extends TypeDescriptor {
   public static final P2f OVK = new P2f();

   private P2f() {
      super("P2f", 0);
   }
}
