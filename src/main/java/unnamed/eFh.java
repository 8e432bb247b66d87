package unnamed;

/** An entry of the "float_core" module. */
public final class eFh extends TypeDescriptor {
   public static final eFh OVK = new eFh();

   private eFh() {
      super("eFh", 0);
   }
}
