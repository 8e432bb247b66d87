package unnamed;

/** An entry of the "float_core" module. */
public final class oxl extends TypeDescriptor {
   public static final oxl TM = new oxl();

   private oxl() {
      super("oxl", 0);
   }
}
