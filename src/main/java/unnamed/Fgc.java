package unnamed;

/** An entry of the "float_core" module. */
public final class Fgc extends TypeDescriptor {
   public static final Fgc OVK = new Fgc();

   private Fgc() {
      super("Fgc", 0);
   }
}
