package unnamed;

/** An entry of the "float_core" module. */
public final class MJC extends TypeDescriptor {
   public static final MJC OVK = new MJC();

   private MJC() {
      super("MJC", 0);
   }
}
