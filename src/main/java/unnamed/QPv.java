package unnamed;

/** An entry of the "float_core" module. */
public final class QPv extends TypeDescriptor {
   public static final QPv OVK = new QPv();

   private QPv() {
      super("QPv", 0);
   }
}
