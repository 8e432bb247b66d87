package unnamed;

/** An entry of the "float_core" module. */
public final class xo2 extends TypeDescriptor {
   public static final xo2 OVK = new xo2();

   private xo2() {
      super("xo2", 0);
   }
}
