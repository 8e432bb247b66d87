package unnamed;

/** An entry of the "float_core" module. */
public final class UwE extends TypeDescriptor {
   public static final UwE OVK = new UwE();

   private UwE() {
      super("UwE", 0);
   }
}
