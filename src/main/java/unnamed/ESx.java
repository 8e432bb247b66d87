package unnamed;

/** An entry of the "float_core" module. */
public final class ESx extends TypeDescriptor {
   public static final ESx FGy = new ESx();

   private ESx() {
      super("ESx", 0);
   }
}
