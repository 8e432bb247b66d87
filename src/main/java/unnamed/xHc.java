package unnamed;

/** An entry of the "float_core" module. */
public final class xHc extends TypeDescriptor {
   public static final xHc yEy = new xHc();

   private xHc() {
      super("xHc", 0);
   }
}
