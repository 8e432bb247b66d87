package unnamed;

/** An entry of the "float_core" module. */
public final class wyz extends TypeDescriptor {
   public static final wyz TM = new wyz();

   private wyz() {
      super("wyz", 0);
   }
}
