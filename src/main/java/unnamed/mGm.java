package unnamed;

/** An entry of the "float_core" module. */
public final class mGm extends TypeDescriptor {
   public static final mGm OVK = new mGm();

   private mGm() {
      super("mGm", 0);
   }
}
