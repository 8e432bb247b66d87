package unnamed;

/** An entry of the "float_core" module. */
public final class amC extends TypeDescriptor {
   public static final amC OVK = new amC();

   private amC() {
      super("amC", 0);
   }
}
