package unnamed;

/** An entry of the "float_core" module. */
public final class kx extends TypeDescriptor {
   public static final kx TM = new kx();

   private kx() {
      super("kx", 0);
   }
}
