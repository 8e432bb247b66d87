package unnamed;

/** An entry of the "float_core" module. */
public final class UUc extends TypeDescriptor {
   public static final UUc OVK = new UUc();

   private UUc() {
      super("UUc", 0);
   }
}
