package unnamed;

/** An entry of the "float_core" module. */
public final class ulV extends TypeDescriptor {
   public static final ulV uZJ = new ulV();

   private ulV() {
      super("ulV", 0);
   }
}
