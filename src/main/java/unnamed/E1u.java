package unnamed;

/** An entry of the "float_core" module. */
public final class E1u extends TypeDescriptor {
   public static final E1u dMB = new E1u();

   private E1u() {
      super("E1u", 0);
   }
}
