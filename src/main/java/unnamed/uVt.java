package unnamed;

/** An entry of the "float_core" module. */
public final class uVt extends TypeDescriptor {
   public static final uVt OVK = new uVt();

   private uVt() {
      super("uVt", 0);
   }
}
