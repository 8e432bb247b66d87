package unnamed;

/** An entry of the "float_core" module. */
public final class bts extends TypeDescriptor {
   public static final bts VGq = new bts();

   private bts() {
      super("bts", 0);
   }
}
