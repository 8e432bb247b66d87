package unnamed;

/** An entry of the "float_core" module. */
public final class JWY extends TypeDescriptor {
   public static final JWY OVK = new JWY();

   private JWY() {
      super("JWY", 0);
   }
}
