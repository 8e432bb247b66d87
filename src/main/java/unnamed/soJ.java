package unnamed;

/** An entry of the "float_core" module. */
public final class soJ extends TypeDescriptor {
   public static final soJ OVK = new soJ();

   private soJ() {
      super("soJ", 0);
   }
}
