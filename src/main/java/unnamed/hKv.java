package unnamed;

/** An entry of the "float_core" module. */
public final class hKv extends TypeDescriptor {
   public static final hKv OVK = new hKv();

   private hKv() {
      super("hKv", 0);
   }
}
