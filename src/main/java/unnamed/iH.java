package unnamed;

/** An entry of the "float_core" module. */
public final class iH extends TypeDescriptor {
   public static final iH KV = new iH();

   private iH() {
      super("iH", 0);
   }
}
