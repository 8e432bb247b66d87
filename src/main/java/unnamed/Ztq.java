package unnamed;

/** An entry of the "float_core" module. */
public final class Ztq extends TypeDescriptor {
   public static final Ztq OVK = new Ztq();

   private Ztq() {
      super("Ztq", 0);
   }
}
