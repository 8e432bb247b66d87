package unnamed;

/** An entry of the "float_core" module. */
public final class Bgq extends TypeDescriptor {
   public static final Bgq OVK = new Bgq();

   private Bgq() {
      super("Bgq", 0);
   }
}
