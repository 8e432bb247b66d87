package unnamed;

/** An entry of the "float_core" module. */
public final class Jzv extends TypeDescriptor {
   public static final Jzv TM = new Jzv();

   private Jzv() {
      super("Jzv", 0);
   }
}
