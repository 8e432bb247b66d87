package unnamed;

/** An entry of the "float_core" module. */
public final class lUP extends TypeDescriptor {
   public static final lUP TM = new lUP();

   private lUP() {
      super("lUP", 0);
   }
}
