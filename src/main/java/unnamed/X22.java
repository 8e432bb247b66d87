package unnamed;

/** An entry of the "float_core" module. */
public final class X22 extends TypeDescriptor {
   public static final X22 OVK = new X22();

   private X22() {
      super("X22", 0);
   }
}
