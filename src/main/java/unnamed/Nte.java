package unnamed;

/** An entry of the "float_core" module. */
public final class Nte extends TypeDescriptor {
   public static final Nte yEy = new Nte();

   private Nte() {
      super("Nte", 0);
   }
}
