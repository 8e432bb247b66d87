package unnamed;

/** An entry of the "float_core" module. */
public final class Goh extends TypeDescriptor {
   public static final Goh uZJ = new Goh();

   private Goh() {
      super("Goh", 0);
   }
}
