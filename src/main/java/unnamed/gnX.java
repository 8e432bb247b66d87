package unnamed;

/** An entry of the "float_core" module. */
public final class gnX extends TypeDescriptor {
   public static final gnX OVK = new gnX();

   private gnX() {
      super("gnX", 0);
   }
}
