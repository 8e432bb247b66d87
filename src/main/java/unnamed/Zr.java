package unnamed;

/** An entry of the "float_core" module. */
public final class Zr extends TypeDescriptor {
   public static final Zr OVK = new Zr();

   private Zr() {
      super("Zr", 0);
   }
}
