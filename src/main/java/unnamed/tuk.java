package unnamed;

/** An entry of the "float_core" module. */
public final class tuk extends TypeDescriptor {
   public static final tuk OVK = new tuk();

   private tuk() {
      super("tuk", 0);
   }
}
