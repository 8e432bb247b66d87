package unnamed;

/** An entry of the "float_core" module. */
public final class tbN extends TypeDescriptor {
   public static final tbN OVK = new tbN();

   private tbN() {
      super("tbN", 0);
   }
}
