package unnamed;

/** An entry of the "float_core" module. */
public final class O2k extends TypeDescriptor {
   public static final O2k OVK = new O2k();

   private O2k() {
      super("O2k", 0);
   }
}
