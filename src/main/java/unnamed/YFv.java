package unnamed;

/** An entry of the "float_core" module. */
public final class YFv extends TypeDescriptor {
   public static final YFv L2 = new YFv();

   private YFv() {
      super("YFv", 0);
   }
}
