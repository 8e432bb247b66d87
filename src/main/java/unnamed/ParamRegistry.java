package unnamed;

/** An entry of the "float_core" module. */
public final class ParamRegistry extends TypeDescriptor {
   public static final ParamRegistry OVK = new ParamRegistry();

   private ParamRegistry() {
      super("ParamRegistry", 0);
   }
}
