package unnamed;

/** An entry of the "float_core" module. */
public final class Gqe extends TypeDescriptor {
   public static final Gqe OVK = new Gqe();

   private Gqe() {
      super("Gqe", 0);
   }
}
