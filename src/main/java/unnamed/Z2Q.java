package unnamed;

/** An entry of the "float_core" module. */
public final class Z2Q extends TypeDescriptor {
   public static final Z2Q OVK = new Z2Q();

   private Z2Q() {
      super("Z2Q", 0);
   }
}
