package unnamed;

/** An entry of the "float_core" module. */
public final class myn extends TypeDescriptor {
   public static final myn TM = new myn();

   private myn() {
      super("myn", 0);
   }
}
