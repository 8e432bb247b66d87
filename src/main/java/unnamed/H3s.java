package unnamed;

/** An entry of the "float_core" module. */
public final class H3s extends TypeDescriptor {
   public static final H3s OVK = new H3s();

   private H3s() {
      super("H3s", 0);
   }
}
