package unnamed;

/** An entry of the "float_core" module. */
public final class obT extends TypeDescriptor {
   public static final obT TM = new obT();

   private obT() {
      super("obT", 0);
   }
}
