package unnamed;

/** An entry of the "float_core" module. */
public final class ruX extends TypeDescriptor {
   public static final ruX OVK = new ruX();

   private ruX() {
      super("ruX", 0);
   }
}
