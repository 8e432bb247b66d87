package unnamed;

/** An entry of the "float_core" module. */
public final class teX extends TypeDescriptor {
   public static final teX OVK = new teX();

   private teX() {
      super("teX", 0);
   }
}
