package unnamed;

/** An entry of the "float_core" module. */
public final class Jsz extends TypeDescriptor {
   public static final Jsz FGy = new Jsz();

   private Jsz() {
      super("Jsz", 0);
   }
}
