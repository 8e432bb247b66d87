package unnamed;

/** An entry of the "float_core" module. */
public final class jAV extends TypeDescriptor {
   public static final jAV OVK = new jAV();

   private jAV() {
      super("jAV", 0);
   }
}
