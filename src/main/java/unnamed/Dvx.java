package unnamed;

/** An entry of the "float_core" module. */
public final class Dvx extends TypeDescriptor {
   public static final Dvx OVK = new Dvx();

   private Dvx() {
      super("Dvx", 0);
   }
}
