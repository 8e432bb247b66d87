package unnamed;

/** An entry of the "float_core" module. */
public final class Soe extends TypeDescriptor {
   public static final Soe OVK = new Soe();

   private Soe() {
      super("Soe", 0);
   }
}
