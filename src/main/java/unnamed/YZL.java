package unnamed;

/** An entry of the "float_core" module. */
public final class YZL extends TypeDescriptor {
   public static final YZL L2 = new YZL();

   private YZL() {
      super("YZL", 0);
   }
}
