package unnamed;

/** An entry of the "float_core" module. */
public final class Hur extends TypeDescriptor {
   public static final Hur OVK = new Hur();

   private Hur() {
      super("Hur", 0);
   }
}
