package unnamed;

/** An entry of the "float_core" module. */
public final class AyV extends TypeDescriptor {
   public static final AyV OVK = new AyV();

   private AyV() {
      super("AyV", 0);
   }
}
