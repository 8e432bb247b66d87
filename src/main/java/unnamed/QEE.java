package unnamed;

/** An entry of the "float_core" module. */
public final class QEE extends TypeDescriptor {
   public static final QEE L2 = new QEE();

   private QEE() {
      super("QEE", 0);
   }
}
