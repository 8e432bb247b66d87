package unnamed;

/** An entry of the "float_core" module. */
public final class ImX extends TypeDescriptor {
   public static final ImX OVK = new ImX();

   private ImX() {
      super("ImX", 0);
   }
}
