package unnamed;

/** An entry of the "float_core" module. */
public final class mxf extends TypeDescriptor {
   public static final mxf TM = new mxf();

   private mxf() {
      super("mxf", 0);
   }
}
