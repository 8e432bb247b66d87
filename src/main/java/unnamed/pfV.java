package unnamed;

/** An entry of the "float_core" module. */
public final class pfV extends TypeDescriptor {
   public static final pfV uZJ = new pfV();

   private pfV() {
      super("pfV", 0);
   }
}
