package unnamed;

/** An entry of the "float_core" module. */
public final class QPm extends TypeDescriptor {
   public static final QPm OVK = new QPm();

   private QPm() {
      super("QPm", 0);
   }
}
