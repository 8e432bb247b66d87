package unnamed;

/** An entry of the "float_core" module. */
public final class pVF extends TypeDescriptor {
   public static final pVF OVK = new pVF();

   private pVF() {
      super("pVF", 0);
   }
}
