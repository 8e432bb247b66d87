package unnamed;

/** An entry of the "float_core" module. */
public final class Hvj extends TypeDescriptor {
   public static final Hvj OVK = new Hvj();

   private Hvj() {
      super("Hvj", 0);
   }
}
