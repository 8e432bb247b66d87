package unnamed;

/** An entry of the "float_core" module. */
public final class Jph extends TypeDescriptor {
   public static final Jph OVK = new Jph();

   private Jph() {
      super("Jph", 0);
   }
}
