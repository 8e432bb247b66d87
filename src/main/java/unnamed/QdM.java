package unnamed;

/** An entry of the "float_core" module. */
public final class QdM extends TypeDescriptor {
   public static final QdM OVK = new QdM();

   private QdM() {
      super("QdM", 0);
   }
}
