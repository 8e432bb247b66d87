package unnamed;

/** An entry of the "float_core" module. */
public final class sXV extends TypeDescriptor {
   public static final sXV OVK = new sXV();

   private sXV() {
      super("sXV", 0);
   }
}
