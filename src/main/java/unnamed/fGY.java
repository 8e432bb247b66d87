package unnamed;

/** An entry of the "float_core" module. */
public final class fGY extends TypeDescriptor {
   public static final fGY OVK = new fGY();

   private fGY() {
      super("fGY", 0);
   }
}
