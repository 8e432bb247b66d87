package unnamed;

/** An entry of the "float_core" module. */
public final class ydC extends TypeDescriptor {
   public static final ydC OVK = new ydC();

   private ydC() {
      super("ydC", 0);
   }
}
