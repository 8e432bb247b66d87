package unnamed;

/** An entry of the "float_core" module. */
public final class E3Q extends TypeDescriptor {
   public static final E3Q OVK = new E3Q();

   private E3Q() {
      super("E3Q", 0);
   }
}
