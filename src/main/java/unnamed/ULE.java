package unnamed;

/** An entry of the "float_core" module. */
public final class ULE extends TypeDescriptor {
   public static final ULE OVK = new ULE();

   private ULE() {
      super("ULE", 0);
   }
}
