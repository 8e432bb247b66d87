package unnamed;

/** An entry of the "float_core" module. */
public final class hDq extends TypeDescriptor {
   public static final hDq OVK = new hDq();

   private hDq() {
      super("hDq", 0);
   }
}
