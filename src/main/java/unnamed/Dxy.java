package unnamed;

/** An entry of the "float_core" module. */
public final class Dxy extends TypeDescriptor {
   public static final Dxy uZJ = new Dxy();

   private Dxy() {
      super("Dxy", 0);
   }
}
