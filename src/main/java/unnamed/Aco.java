package unnamed;

/** An entry of the "float_core" module. */
public final class Aco extends TypeDescriptor {
   public static final Aco OVK = new Aco();

   private Aco() {
      super("Aco", 0);
   }
}
