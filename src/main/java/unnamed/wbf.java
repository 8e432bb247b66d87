package unnamed;

/** An entry of the "float_core" module. */
public final class wbf extends TypeDescriptor {
   public static final wbf TM = new wbf();

   private wbf() {
      super("wbf", 0);
   }
}
