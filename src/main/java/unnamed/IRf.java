package unnamed;

/** An entry of the "float_core" module. */
public final class IRf extends TypeDescriptor {
   public static final IRf TM = new IRf();

   private IRf() {
      super("IRf", 0);
   }
}
