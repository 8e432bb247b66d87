package unnamed;

/** An entry of the "float_core" module. */
public final class Sd3 extends TypeDescriptor {
   public static final Sd3 duR = new Sd3();

   private Sd3() {
      super("Sd3", 0);
   }
}
