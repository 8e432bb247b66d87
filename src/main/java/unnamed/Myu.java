package unnamed;

/** An entry of the "float_core" module. */
public final class Myu extends TypeDescriptor {
   public static final Myu OVK = new Myu();

   private Myu() {
      super("Myu", 0);
   }
}
