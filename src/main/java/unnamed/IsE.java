package unnamed;

/** An entry of the "float_core" module. */
public final class IsE extends TypeDescriptor {
   public static final IsE OVK = new IsE();

   private IsE() {
      super("IsE", 0);
   }
}
