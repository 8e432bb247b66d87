package unnamed;

/** An entry of the "float_core" module. */
public final class lsN extends TypeDescriptor {
   public static final lsN OVK = new lsN();

   private lsN() {
      super("lsN", 0);
   }
}
