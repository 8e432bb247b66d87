package unnamed;

/** An entry of the "float_core" module. */
public final class UAV extends TypeDescriptor {
   public static final UAV OVK = new UAV();

   private UAV() {
      super("UAV", 0);
   }
}
