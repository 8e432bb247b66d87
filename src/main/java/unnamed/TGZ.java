package unnamed;

/** An entry of the "float_core" module. */
public final class TGZ extends TypeDescriptor {
   public static final TGZ OVK = new TGZ();

   private TGZ() {
      super("TGZ", 0);
   }
}
