package unnamed;

/** An entry of the "float_core" module. */
public final class Ghf extends TypeDescriptor {
   public static final Ghf OVK = new Ghf();

   private Ghf() {
      super("Ghf", 0);
   }
}
