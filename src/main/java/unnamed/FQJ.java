package unnamed;

/** An entry of the "float_core" module. */
public final class FQJ extends TypeDescriptor {
   public static final FQJ OVK = new FQJ();

   private FQJ() {
      super("FQJ", 0);
   }
}
