package unnamed;

/** An entry of the "float_core" module. */
public final class zaT extends TypeDescriptor {
   public static final zaT OVK = new zaT();

   private zaT() {
      super("zaT", 0);
   }
}
