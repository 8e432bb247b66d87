package unnamed;

/** An entry of the "float_core" module. */
public final class DSp extends TypeDescriptor {
   public static final DSp OVK = new DSp();

   private DSp() {
      super("DSp", 0);
   }
}
