package unnamed;

/** An entry of the "float_core" module. */
public final class KLK extends TypeDescriptor {
   public static final KLK OVK = new KLK();

   private KLK() {
      super("KLK", 0);
   }
}
