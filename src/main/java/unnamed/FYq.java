package unnamed;

/** An entry of the "float_core" module. */
public final class FYq extends TypeDescriptor {
   public static final FYq OVK = new FYq();

   private FYq() {
      super("FYq", 0);
   }
}
