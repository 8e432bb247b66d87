package unnamed;

/** An entry of the "float_core" module. */
public final class TWQ extends TypeDescriptor {
   public static final TWQ OVK = new TWQ();

   private TWQ() {
      super("TWQ", 0);
   }
}
