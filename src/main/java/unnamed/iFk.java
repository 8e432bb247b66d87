package unnamed;

/** An entry of the "float_core" module. */
public final class iFk extends TypeDescriptor {
   public static final iFk TM = new iFk();

   private iFk() {
      super("iFk", 0);
   }
}
