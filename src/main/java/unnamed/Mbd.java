package unnamed;

/** An entry of the "float_core" module. */
public final class Mbd extends TypeDescriptor {
   public static final Mbd OVK = new Mbd();

   private Mbd() {
      super("Mbd", 0);
   }
}
