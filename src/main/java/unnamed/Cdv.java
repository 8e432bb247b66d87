package unnamed;

/** An entry of the "float_core" module. */
public final class Cdv extends TypeDescriptor {
   public static final Cdv KV = new Cdv();

   private Cdv() {
      super("Cdv", 0);
   }
}
