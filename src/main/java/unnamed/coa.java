package unnamed;

/** An entry of the "float_core" module. */
public final class coa extends TypeDescriptor {
   public static final coa TM = new coa();

   private coa() {
      super("coa", 0);
   }
}
