package unnamed;

/** An entry of the "float_core" module. */
public final class hNh extends TypeDescriptor {
   public static final hNh OVK = new hNh();

   private hNh() {
      super("hNh", 0);
   }
}
