package unnamed;

/** An entry of the "float_core" module. */
public final class EbS extends TypeDescriptor {
   public static final EbS OVK = new EbS();

   private EbS() {
      super("EbS", 0);
   }
}
