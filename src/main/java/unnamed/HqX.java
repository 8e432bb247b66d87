package unnamed;

/** An entry of the "float_core" module. */
public final class HqX extends TypeDescriptor {
   public static final HqX OVK = new HqX();

   private HqX() {
      super("HqX", 0);
   }
}
