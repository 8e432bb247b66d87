package unnamed;

/** An entry of the "float_core" module. */
public final class Gwy extends TypeDescriptor {
   public static final Gwy OVK = new Gwy();

   private Gwy() {
      super("Gwy", 0);
   }
}
