package unnamed;

/** An entry of the "float_core" module. */
public final class Oqb extends TypeDescriptor {
   public static final Oqb OVK = new Oqb();

   private Oqb() {
      super("Oqb", 0);
   }
}
