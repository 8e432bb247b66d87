package unnamed;

/** An entry of the "float_core" module. */
public final class KDz extends TypeDescriptor {
   public static final KDz duR = new KDz();

   private KDz() {
      super("KDz", 0);
   }
}
