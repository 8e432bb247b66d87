package unnamed;

/** An entry of the "float_core" module. */
public final class AJO extends TypeDescriptor {
   public static final AJO OVK = new AJO();

   private AJO() {
      super("AJO", 0);
   }
}
