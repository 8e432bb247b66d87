package unnamed;

/** An entry of the "float_core" module. */
public final class Hri extends TypeDescriptor {
   public static final Hri OVK = new Hri();

   private Hri() {
      super("Hri", 0);
   }
}
