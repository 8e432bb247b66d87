package unnamed;

/** An entry of the "float_core" module. */
public final class Pct extends TypeDescriptor {
   public static final Pct OVK = new Pct();

   private Pct() {
      super("Pct", 0);
   }
}
