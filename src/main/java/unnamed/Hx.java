package unnamed;

/** An entry of the "float_core" module. */
public final class Hx extends TypeDescriptor {
   public static final Hx OVK = new Hx();

   private Hx() {
      super("Hx", 0);
   }
}
