package unnamed;

/** An entry of the "float_core" module. */
public final class dhm extends TypeDescriptor {
   public static final dhm OVK = new dhm();

   private dhm() {
      super("dhm", 0);
   }
}
