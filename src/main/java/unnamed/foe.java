package unnamed;

/** An entry of the "float_core" module. */
public final class foe extends TypeDescriptor {
   public static final foe OVK = new foe();

   private foe() {
      super("foe", 0);
   }
}
