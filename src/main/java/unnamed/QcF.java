package unnamed;

/** An entry of the "float_core" module. */
public final class QcF extends TypeDescriptor {
   public static final QcF OVK = new QcF();

   private QcF() {
      super("QcF", 0);
   }
}
