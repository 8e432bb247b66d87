package unnamed;

/** An entry of the "float_core" module. */
public final class naF extends TypeDescriptor {
   public static final naF Np2 = new naF();

   private naF() {
      super("naF", 0);
   }
}
