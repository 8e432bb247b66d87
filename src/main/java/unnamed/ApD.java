package unnamed;

/** An entry of the "float_core" module. */
public final class ApD extends TypeDescriptor {
   public static final ApD uZJ = new ApD();

   private ApD() {
      super("ApD", 0);
   }
}
