package unnamed;

/** An entry of the "float_core" module. */
public final class RVt extends TypeDescriptor {
   public static final RVt OVK = new RVt();

   private RVt() {
      super("RVt", 0);
   }
}
