package unnamed;

/** An entry of the "float_core" module. */
public final class Hwh extends TypeDescriptor {
   public static final Hwh TM = new Hwh();

   private Hwh() {
      super("Hwh", 0);
   }
}
