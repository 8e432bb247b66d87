package unnamed;

/** An entry of the "float_core" module. */
public final class SvY extends TypeDescriptor {
   public static final SvY OVK = new SvY();

   private SvY() {
      super("SvY", 0);
   }
}
