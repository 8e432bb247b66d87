package unnamed;

/** An entry of the "float_core" module. */
public final class ParameterSource2 extends TypeDescriptor {
   public static final ParameterSource2 TM = new ParameterSource2();

   private ParameterSource2() {
      super("ParameterSource2", 0);
   }
}
