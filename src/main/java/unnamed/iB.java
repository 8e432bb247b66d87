package unnamed;

/** An entry of the "float_core" module. */
public final class iB extends TypeDescriptor {
   public static final iB L2 = new iB();

   private iB() {
      super("iB", 0);
   }
}
