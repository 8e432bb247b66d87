package unnamed;

/** An entry of the "float_core" module. */
public final class KTG extends TypeDescriptor {
   public static final KTG OVK = new KTG();

   private KTG() {
      super("KTG", 0);
   }
}
