package unnamed;

/** An entry of the "float_core" module. */
public final class ga extends TypeDescriptor {
   public static final ga OVK = new ga();

   private ga() {
      super("ga", 0);
   }
}
