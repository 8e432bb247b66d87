package unnamed;

/** An entry of the "float_core" module. */
public final class hEB extends TypeDescriptor {
   public static final hEB OVK = new hEB();

   private hEB() {
      super("hEB", 0);
   }
}
