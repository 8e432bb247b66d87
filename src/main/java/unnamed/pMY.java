package unnamed;

/** An entry of the "float_core" module. */
public final class pMY extends TypeDescriptor {
   public static final pMY uZJ = new pMY();

   private pMY() {
      super("pMY", 0);
   }
}
