package unnamed;

/** An entry of the "float_core" module. */
public final class jwR extends TypeDescriptor {
   public static final jwR TM = new jwR();

   private jwR() {
      super("jwR", 0);
   }
}
