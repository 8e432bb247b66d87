package unnamed;

/** An entry of the "float_core" module. */
public final class O2P extends TypeDescriptor {
   public static final O2P OVK = new O2P();

   private O2P() {
      super("O2P", 0);
   }
}
