package unnamed;

/** An entry of the "float_core" module. */
public final class dUx extends TypeDescriptor {
   public static final dUx OVK = new dUx();

   private dUx() {
      super("dUx", 0);
   }
}
