package unnamed;

/** An entry of the "float_core" module. */
public final class QOU extends TypeDescriptor {
   public static final QOU uZJ = new QOU();

   private QOU() {
      super("QOU", 0);
   }
}
