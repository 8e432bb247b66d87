package unnamed;

/** An entry of the "float_core" module. */
public final class Txq extends TypeDescriptor {
   public static final Txq OVK = new Txq();

   private Txq() {
      super("Txq", 0);
   }
}
