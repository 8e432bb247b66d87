package unnamed;

/** An entry of the "float_core" module. */
public final class Vio extends TypeDescriptor {
   public static final Vio VGq = new Vio();

   private Vio() {
      super("Vio", 0);
   }
}
