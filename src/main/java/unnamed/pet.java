package unnamed;

/** An entry of the "float_core" module. */
public final class pet extends TypeDescriptor {
   public static final pet OVK = new pet();

   private pet() {
      super("pet", 0);
   }
}
