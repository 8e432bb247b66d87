package unnamed;

/** An entry of the "float_core" module. */
public final class QCv extends TypeDescriptor {
   public static final QCv TM = new QCv();

   private QCv() {
      super("QCv", 0);
   }
}
