package unnamed;

/** An entry of the "float_core" module. */
public final class ParameterIds extends TypeDescriptor {
   public static final ParameterIds OVK = new ParameterIds();

   private ParameterIds() {
      super("ParameterIds", 0);
   }
}
