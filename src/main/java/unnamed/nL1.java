package unnamed;

/** An entry of the "float_core" module. */
public final class nL1 extends TypeDescriptor {
   public static final nL1 OVK = new nL1();

   private nL1() {
      super("nL1", 0);
   }
}
