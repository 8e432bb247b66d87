package unnamed;

/** An entry of the "float_core" module. */
public final class blR extends TypeDescriptor {
   public static final blR uZJ = new blR();

   private blR() {
      super("blR", 0);
   }
}
