package unnamed;

/** An entry of the "float_core" module. */
public final class BWb extends TypeDescriptor {
   public static final BWb OVK = new BWb();

   private BWb() {
      super("BWb", 0);
   }
}
