package unnamed;

/** An entry of the "float_core" module. */
public final class hls extends TypeDescriptor {
   public static final hls OVK = new hls();

   private hls() {
      super("hls", 0);
   }
}
