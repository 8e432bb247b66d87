package unnamed;

/** An entry of the "float_core" module. */
public final class DAJ extends TypeDescriptor {
   public static final DAJ OVK = new DAJ();

   private DAJ() {
      super("DAJ", 0);
   }
}
