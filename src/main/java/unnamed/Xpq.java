package unnamed;

/** An entry of the "float_core" module. */
public final class Xpq extends TypeDescriptor {
   public static final Xpq OVK = new Xpq();

   private Xpq() {
      super("Xpq", 0);
   }
}
