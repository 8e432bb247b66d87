package unnamed;

/** An entry of the "float_core" module. */
public final class X extends TypeDescriptor {
   public static final X OVK = new X();

   private X() {
      super("X", 0);
   }
}
