package unnamed;

/** An entry of the "float_core" module. */
public final class pB3 extends TypeDescriptor {
   public static final pB3 OVK = new pB3();

   private pB3() {
      super("pB3", 0);
   }
}
