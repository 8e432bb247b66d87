package unnamed;

/** An entry of the "float_core" module. */
public final class QaN extends TypeDescriptor {
   public static final QaN KV = new QaN();

   private QaN() {
      super("QaN", 0);
   }
}
