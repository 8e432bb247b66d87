package unnamed;

/** An entry of the "float_core" module. */
public final class hUv extends TypeDescriptor {
   public static final hUv duR = new hUv();

   private hUv() {
      super("hUv", 0);
   }
}
