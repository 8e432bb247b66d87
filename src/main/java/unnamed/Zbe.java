package unnamed;

/** An entry of the "float_core" module. */
public final class Zbe extends TypeDescriptor {
   public static final Zbe OVK = new Zbe();

   private Zbe() {
      super("Zbe", 0);
   }
}
