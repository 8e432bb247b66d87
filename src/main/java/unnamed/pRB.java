package unnamed;

/** An entry of the "float_core" module. */
public final class pRB extends TypeDescriptor {
   public static final pRB OVK = new pRB();

   private pRB() {
      super("pRB", 0);
   }
}
