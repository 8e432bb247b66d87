package unnamed;

/** An entry of the "float_core" module. */
public final class MAs extends TypeDescriptor {
   public static final MAs hWF = new MAs();

   private MAs() {
      super("MAs", 0);
   }
}
