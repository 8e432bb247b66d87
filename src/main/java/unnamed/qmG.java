package unnamed;

/** An entry of the "float_core" module. */
public final class qmG extends TypeDescriptor {
   public static final qmG OVK = new qmG();

   private qmG() {
      super("qmG", 0);
   }
}
