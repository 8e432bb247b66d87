package unnamed;

/** An entry of the "float_core" module. */
public final class eiZ extends TypeDescriptor {
   public static final eiZ OVK = new eiZ();

   private eiZ() {
      super("eiZ", 0);
   }
}
