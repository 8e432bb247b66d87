package unnamed;

/** An entry of the "float_core" module. */
public final class Nre extends TypeDescriptor {
   public static final Nre duR = new Nre();

   private Nre() {
      super("Nre", 0);
   }
}
