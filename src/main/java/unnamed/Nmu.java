package unnamed;

/** An entry of the "float_core" module. */
public final class Nmu extends TypeDescriptor {
   public static final Nmu duR = new Nmu();

   private Nmu() {
      super("Nmu", 0);
   }
}
