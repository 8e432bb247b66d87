package unnamed;

/** An entry of the "float_core" module. */
public final class pqQ extends TypeDescriptor {
   public static final pqQ OVK = new pqQ();

   private pqQ() {
      super("pqQ", 0);
   }
}
