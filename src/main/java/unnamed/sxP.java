package unnamed;

/** An entry of the "float_core" module. */
public final class sxP extends TypeDescriptor {
   public static final sxP TM = new sxP();

   private sxP() {
      super("sxP", 0);
   }
}
