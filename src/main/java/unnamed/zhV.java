package unnamed;

/** An entry of the "float_core" module. */
public final class zhV extends TypeDescriptor {
   public static final zhV duR = new zhV();

   private zhV() {
      super("zhV", 0);
   }
}
