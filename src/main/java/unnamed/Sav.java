package unnamed;

/** An entry of the "float_core" module. */
public final class Sav extends TypeDescriptor {
   public static final Sav OVK = new Sav();

   private Sav() {
      super("Sav", 0);
   }
}
