package unnamed;

/** An entry of the "float_core" module. */
public final class PNd extends TypeDescriptor {
   public static final PNd OVK = new PNd();

   private PNd() {
      super("PNd", 0);
   }
}
