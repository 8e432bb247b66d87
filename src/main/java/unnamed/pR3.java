package unnamed;

/** An entry of the "float_core" module. */
public final class pR3 extends TypeDescriptor {
   public static final pR3 OVK = new pR3();

   private pR3() {
      super("pR3", 0);
   }
}
