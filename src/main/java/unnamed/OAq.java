package unnamed;

/** An entry of the "float_core" module. */
public final class OAq extends TypeDescriptor {
   public static final OAq OVK = new OAq();

   private OAq() {
      super("OAq", 0);
   }
}
