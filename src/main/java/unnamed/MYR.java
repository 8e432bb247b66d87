package unnamed;

/** An entry of the "float_core" module. */
public final class MYR extends TypeDescriptor {
   public static final MYR TM = new MYR();

   private MYR() {
      super("MYR", 0);
   }
}
