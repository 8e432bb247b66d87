package unnamed;

/** An entry of the "float_core" module. */
public final class blt extends TypeDescriptor {
   public static final blt OVK = new blt();

   private blt() {
      super("blt", 0);
   }
}
