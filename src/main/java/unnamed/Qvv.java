package unnamed;

/** An entry of the "float_core" module. */
public final class Qvv extends TypeDescriptor {
   public static final Qvv TM = new Qvv();

   private Qvv() {
      super("Qvv", 0);
   }
}
