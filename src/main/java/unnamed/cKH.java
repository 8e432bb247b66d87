package unnamed;

/** An entry of the "float_core" module. */
public final class cKH extends TypeDescriptor {
   public static final cKH OVK = new cKH();

   private cKH() {
      super("cKH", 0);
   }
}
