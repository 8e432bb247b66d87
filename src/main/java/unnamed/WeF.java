package unnamed;

/** An entry of the "float_core" module. */
public final class WeF extends TypeDescriptor {
   public static final WeF OVK = new WeF();

   private WeF() {
      super("WeF", 0);
   }
}
