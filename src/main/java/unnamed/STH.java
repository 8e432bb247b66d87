package unnamed;

/** An entry of the "float_core" module. */
public final class STH extends TypeDescriptor {
   public static final STH OVK = new STH();

   private STH() {
      super("STH", 0);
   }
}
