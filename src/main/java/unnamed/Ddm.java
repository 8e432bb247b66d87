package unnamed;

/** An entry of the "float_core" module. */
public final class Ddm extends TypeDescriptor {
   public static final Ddm OVK = new Ddm();

   private Ddm() {
      super("Ddm", 0);
   }
}
