package unnamed;

/** An entry of the "float_core" module. */
public final class hJr extends TypeDescriptor {
   public static final hJr OVK = new hJr();

   private hJr() {
      super("hJr", 0);
   }
}
