package unnamed;

/** An entry of the "float_core" module. */
public final class Ura extends TypeDescriptor {
   public static final Ura OVK = new Ura();

   private Ura() {
      super("Ura", 0);
   }
}
