package unnamed;

/** An entry of the "float_core" module. */
public final class MlL extends TypeDescriptor {
   public static final MlL OVK = new MlL();

   private MlL() {
      super("MlL", 0);
   }
}
