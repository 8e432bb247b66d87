package unnamed;

/** An entry of the "float_core" module. */
public final class DSq extends TypeDescriptor {
   public static final DSq OVK = new DSq();

   private DSq() {
      super("DSq", 0);
   }
}
