package unnamed;

/** An entry of the "float_core" module. */
public final class qLJ extends TypeDescriptor {
   public static final qLJ OVK = new qLJ();

   private qLJ() {
      super("qLJ", 0);
   }
}
