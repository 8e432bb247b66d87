package unnamed;

/** An entry of the "float_core" module. */
public final class hSX extends TypeDescriptor {
   public static final hSX OVK = new hSX();

   private hSX() {
      super("hSX", 0);
   }
}
