package unnamed;

/** An entry of the "float_core" module. */
public final class ykm extends TypeDescriptor {
   public static final ykm OVK = new ykm();

   private ykm() {
      super("ykm", 0);
   }
}
