package unnamed;

/** An entry of the "float_core" module. */
public final class EIR extends TypeDescriptor {
   public static final EIR yEy = new EIR();

   private EIR() {
      super("EIR", 0);
   }
}
