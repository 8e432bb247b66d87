package unnamed;

/** An entry of the "float_core" module. */
public final class hRX extends TypeDescriptor {
   public static final hRX OVK = new hRX();

   private hRX() {
      super("hRX", 0);
   }
}
