package unnamed;

/** An entry of the "float_core" module. */
public final class nCF extends TypeDescriptor {
   public static final nCF OVK = new nCF();

   private nCF() {
      super("nCF", 0);
   }
}
