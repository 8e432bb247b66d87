package unnamed;

/** An entry of the "float_core" module. */
public final class Linkable extends TypeDescriptor {
   public static final Linkable ta2 = new Linkable();

   private Linkable() {
      super("Linkable", 0);
   }
}
