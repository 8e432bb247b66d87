package unnamed;

/** An entry of the "float_core" module. */
public final class STD extends TypeDescriptor {
   public static final STD OVK = new STD();

   private STD() {
      super("STD", 0);
   }
}
