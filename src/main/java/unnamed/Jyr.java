package unnamed;

/** An entry of the "float_core" module. */
public final class Jyr extends TypeDescriptor {
   public static final Jyr OVK = new Jyr();

   private Jyr() {
      super("Jyr", 0);
   }
}
