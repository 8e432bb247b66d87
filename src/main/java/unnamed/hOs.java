package unnamed;

/** An entry of the "float_core" module. */
public final class hOs extends TypeDescriptor {
   public static final hOs yEy = new hOs();

   private hOs() {
      super("hOs", 0);
   }
}
