package unnamed;

/** An entry of the "float_core" module. */
public final class pF extends TypeDescriptor {
   public static final pF OVK = new pF();

   private pF() {
      super("pF", 0);
   }
}
