package unnamed;

/** An entry of the "float_core" module. */
public final class k1T extends TypeDescriptor {
   public static final k1T OVK = new k1T();

   private k1T() {
      super("k1T", 0);
   }
}
