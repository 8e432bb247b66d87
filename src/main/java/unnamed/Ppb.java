package unnamed;

/** An entry of the "float_core" module. */
public final class Ppb extends TypeDescriptor {
   public static final Ppb OVK = new Ppb();

   private Ppb() {
      super("Ppb", 0);
   }
}
