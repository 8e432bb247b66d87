package unnamed;

/** An entry of the "float_core" module. */
public final class x3s extends TypeDescriptor {
   public static final x3s OVK = new x3s();

   private x3s() {
      super("x3s", 0);
   }
}
