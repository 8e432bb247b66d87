package unnamed;

/** An entry of the "float_core" module. */
public final class TJY extends TypeDescriptor {
   public static final TJY TM = new TJY();

   private TJY() {
      super("TJY", 0);
   }
}
