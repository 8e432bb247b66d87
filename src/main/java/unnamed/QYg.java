package unnamed;

/** An entry of the "float_core" module. */
public final class QYg extends TypeDescriptor {
   public static final QYg OVK = new QYg();

   private QYg() {
      super("QYg", 0);
   }
}
