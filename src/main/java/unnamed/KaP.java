package unnamed;

/** An entry of the "float_core" module. */
public final class KaP extends TypeDescriptor {
   public static final KaP OVK = new KaP();

   private KaP() {
      super("KaP", 0);
   }
}
