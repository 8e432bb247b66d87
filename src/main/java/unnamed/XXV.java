package unnamed;

/** An entry of the "float_core" module. */
public final class XXV extends TypeDescriptor {
   public static final XXV OVK = new XXV();

   private XXV() {
      super("XXV", 0);
   }
}
