package unnamed;

/** An entry of the "float_core" module. */
public final class nSS extends TypeDescriptor {
   public static final nSS VGq = new nSS();

   private nSS() {
      super("nSS", 0);
   }
}
