package unnamed;

/** An entry of the "float_core" module. */
public final class aSF extends TypeDescriptor {
   public static final aSF OVK = new aSF();

   private aSF() {
      super("aSF", 0);
   }
}
