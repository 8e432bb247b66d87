package unnamed;

/** An entry of the "float_core" module. */
public final class sRH extends TypeDescriptor {
   public static final sRH OVK = new sRH();

   private sRH() {
      super("sRH", 0);
   }
}
