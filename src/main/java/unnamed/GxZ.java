package unnamed;

/** An entry of the "float_core" module. */
public final class GxZ extends TypeDescriptor {
   public static final GxZ OVK = new GxZ();

   private GxZ() {
      super("GxZ", 0);
   }
}
