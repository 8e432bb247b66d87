package unnamed;

/** An entry of the "float_core" module. */
public final class nD3 extends TypeDescriptor {
   public static final nD3 OVK = new nD3();

   private nD3() {
      super("nD3", 0);
   }
}
