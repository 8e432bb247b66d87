package unnamed;

/** An entry of the "float_core" module. */
public final class Kbb extends TypeDescriptor {
   public static final Kbb OVK = new Kbb();

   private Kbb() {
      super("Kbb", 0);
   }
}
