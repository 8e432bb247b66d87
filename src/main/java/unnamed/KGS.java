package unnamed;

/** An entry of the "float_core" module. */
public final class KGS extends TypeDescriptor {
   public static final KGS FGy = new KGS();

   private KGS() {
      super("KGS", 0);
   }
}
