package unnamed;

/** An entry of the "float_core" module. */
public final class GUx extends TypeDescriptor {
   public static final GUx KV = new GUx();

   private GUx() {
      super("GUx", 0);
   }
}
