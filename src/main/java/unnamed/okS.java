package unnamed;

/** An entry of the "float_core" module. */
public final class okS extends TypeDescriptor {
   public static final okS KV = new okS();

   private okS() {
      super("okS", 0);
   }
}
