package unnamed;

/** An entry of the "float_core" module. */
public final class ncJ extends TypeDescriptor {
   public static final ncJ OVK = new ncJ();

   private ncJ() {
      super("ncJ", 0);
   }
}
