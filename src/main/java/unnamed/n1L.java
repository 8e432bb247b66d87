package unnamed;

/** An entry of the "float_core" module. */
public final class n1L extends TypeDescriptor {
   public static final n1L OVK = new n1L();

   private n1L() {
      super("n1L", 0);
   }
}
