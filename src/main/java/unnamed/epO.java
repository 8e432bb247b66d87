package unnamed;

/** An entry of the "float_core" module. */
public final class epO extends TypeDescriptor {
   public static final epO OVK = new epO();

   private epO() {
      super("epO", 0);
   }
}
