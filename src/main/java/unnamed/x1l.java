package unnamed;

/** An entry of the "float_core" module. */
public final class x1l extends TypeDescriptor {
   public static final x1l OVK = new x1l();

   private x1l() {
      super("x1l", 0);
   }
}
