package unnamed;

/** An entry of the "float_core" module. */
public final class fvg extends TypeDescriptor {
   public static final fvg OVK = new fvg();

   private fvg() {
      super("fvg", 0);
   }
}
