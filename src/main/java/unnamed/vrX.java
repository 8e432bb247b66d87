package unnamed;

/** An entry of the "float_core" module. */
public final class vrX extends TypeDescriptor {
   public static final vrX OVK = new vrX();

   private vrX() {
      super("vrX", 0);
   }
}
