package unnamed;

/** An entry of the "float_core" module. */
public final class gRO extends TypeDescriptor {
   public static final gRO OVK = new gRO();

   private gRO() {
      super("gRO", 0);
   }
}
