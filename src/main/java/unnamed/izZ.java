package unnamed;

/** An entry of the "float_core" module. */
public final class izZ extends TypeDescriptor {
   public static final izZ OVK = new izZ();

   private izZ() {
      super("izZ", 0);
   }
}
