package unnamed;

/** An entry of the "float_core" module. */
public final class Ydv extends TypeDescriptor {
   public static final Ydv OVK = new Ydv();

   private Ydv() {
      super("Ydv", 0);
   }
}
