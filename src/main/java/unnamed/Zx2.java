package unnamed;

/** An entry of the "float_core" module. */
public final class Zx2 extends TypeDescriptor {
   public static final Zx2 OVK = new Zx2();

   private Zx2() {
      super("Zx2", 0);
   }
}
