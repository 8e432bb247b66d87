package unnamed;

/** An entry of the "float_core" module. */
public final class ANE extends TypeDescriptor {
   public static final ANE OVK = new ANE();

   private ANE() {
      super("ANE", 0);
   }
}
