package unnamed;

/** An entry of the "float_core" module. */
public final class x1O extends TypeDescriptor {
   public static final x1O OVK = new x1O();

   private x1O() {
      super("x1O", 0);
   }
}
