package unnamed;

/** An entry of the "float_core" module. */
public final class FhS extends TypeDescriptor {
   public static final FhS OVK = new FhS();

   private FhS() {
      super("FhS", 0);
   }
}
