package unnamed;

/** An entry of the "float_core" module. */
public final class QIw extends TypeDescriptor {
   public static final QIw OVK = new QIw();

   private QIw() {
      super("QIw", 0);
   }
}
