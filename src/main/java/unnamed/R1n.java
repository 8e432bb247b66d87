package unnamed;

/** An entry of the "float_core" module. */
public final class R1n extends TypeDescriptor {
   public static final R1n OVK = new R1n();

   private R1n() {
      super("R1n", 0);
   }
}
