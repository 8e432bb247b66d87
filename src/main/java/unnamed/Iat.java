package unnamed;

/** An entry of the "float_core" module. */
public final class Iat extends TypeDescriptor {
   public static final Iat yEy = new Iat();

   private Iat() {
      super("Iat", 0);
   }
}
