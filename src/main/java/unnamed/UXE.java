package unnamed;

/** An entry of the "float_core" module. */
public final class UXE extends TypeDescriptor {
   public static final UXE OVK = new UXE();

   private UXE() {
      super("UXE", 0);
   }
}
