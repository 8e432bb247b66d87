package unnamed;

/** An entry of the "float_core" module. */
public final class Bhn extends TypeDescriptor {
   public static final Bhn yEy = new Bhn();

   private Bhn() {
      super("Bhn", 0);
   }
}
