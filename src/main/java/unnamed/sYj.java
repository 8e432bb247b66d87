package unnamed;

/** An entry of the "float_core" module. */
public final class sYj extends TypeDescriptor {
   public static final sYj TM = new sYj();

   private sYj() {
      super("sYj", 0);
   }
}
