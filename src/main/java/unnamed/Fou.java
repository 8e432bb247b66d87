package unnamed;

/** An entry of the "float_core" module. */
public final class Fou extends TypeDescriptor {
   public static final Fou TM = new Fou();

   private Fou() {
      super("Fou", 0);
   }
}
