package unnamed;

/** An entry of the "float_core" module. */
public final class vqH extends TypeDescriptor {
   public static final vqH duR = new vqH();

   private vqH() {
      super("vqH", 0);
   }
}
