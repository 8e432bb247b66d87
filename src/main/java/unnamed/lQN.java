package unnamed;

/** An entry of the "float_core" module. */
public final class lQN extends TypeDescriptor {
   public static final lQN OVK = new lQN();

   private lQN() {
      super("lQN", 0);
   }
}
