package unnamed;

/** An entry of the "float_core" module. */
public final class nQH extends TypeDescriptor {
   public static final nQH duR = new nQH();

   private nQH() {
      super("nQH", 0);
   }
}
