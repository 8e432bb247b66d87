package unnamed;

/** An entry of the "float_core" module. */
public final class fjX extends TypeDescriptor {
   public static final fjX OVK = new fjX();

   private fjX() {
      super("fjX", 0);
   }
}
