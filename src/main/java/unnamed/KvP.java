package unnamed;

/** An entry of the "float_core" module. */
public final class KvP extends TypeDescriptor {
   public static final KvP TM = new KvP();

   private KvP() {
      super("KvP", 0);
   }
}
