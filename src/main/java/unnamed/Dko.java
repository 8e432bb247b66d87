package unnamed;

/** An entry of the "float_core" module. */
public final class Dko extends TypeDescriptor {
   public static final Dko OVK = new Dko();

   private Dko() {
      super("Dko", 0);
   }
}
