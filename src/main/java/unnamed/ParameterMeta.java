package unnamed;

/** An entry of the "float_core" module. */
public final class ParameterMeta extends TypeDescriptor {
   public static final ParameterMeta hWF = new ParameterMeta();

   private ParameterMeta() {
      super("ParameterMeta", 0);
   }
}
