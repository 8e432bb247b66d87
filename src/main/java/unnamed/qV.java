package unnamed;

/** An entry of the "float_core" module. */
public final class qV extends TypeDescriptor {
   public static final qV duR = new qV();

   private qV() {
      super("qV", 0);
   }
}
