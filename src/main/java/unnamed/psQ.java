package unnamed;

/** An entry of the "float_core" module. */
public final class psQ extends TypeDescriptor {
   public static final psQ OVK = new psQ();

   private psQ() {
      super("psQ", 0);
   }
}
