package unnamed;

/** An entry of the "float_core" module. */
public final class iQ extends TypeDescriptor {
   public static final iQ OVK = new iQ();

   private iQ() {
      super("iQ", 0);
   }
}
