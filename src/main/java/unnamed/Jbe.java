package unnamed;

/** An entry of the "float_core" module. */
public final class Jbe extends TypeDescriptor {
   public static final Jbe OVK = new Jbe();

   private Jbe() {
      super("Jbe", 0);
   }
}
