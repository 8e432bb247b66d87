package unnamed;

/** An entry of the "float_core" module. */
public final class FtH extends TypeDescriptor {
   public static final FtH OVK = new FtH();

   private FtH() {
      super("FtH", 0);
   }
}
