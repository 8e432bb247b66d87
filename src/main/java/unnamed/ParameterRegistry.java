package unnamed;

/** An entry of the "float_core" module. */
public final class ParameterRegistry extends TypeDescriptor {
   public static final ParameterRegistry OVK = new ParameterRegistry();

   private ParameterRegistry() {
      super("ParameterRegistry", 0);
   }
}
