package unnamed;

/** An entry of the "float_core" module. */
public final class sjZ extends TypeDescriptor {
   public static final sjZ OVK = new sjZ();

   private sjZ() {
      super("sjZ", 0);
   }
}
