package unnamed;

/** An entry of the "float_core" module. */
public final class I3w extends TypeDescriptor {
   public static final I3w OVK = new I3w();

   private I3w() {
      super("I3w", 0);
   }
}
