package unnamed;

/** An entry of the "float_core" module. */
public final class nDf extends TypeDescriptor {
   public static final nDf OVK = new nDf();

   private nDf() {
      super("nDf", 0);
   }
}
