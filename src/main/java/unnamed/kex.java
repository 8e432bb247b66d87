package unnamed;

/** An entry of the "float_core" module. */
public final class kex extends TypeDescriptor {
   public static final kex OVK = new kex();

   private kex() {
      super("kex", 0);
   }
}
