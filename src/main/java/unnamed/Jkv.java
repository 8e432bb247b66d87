package unnamed;

/** An entry of the "float_core" module. */
public final class Jkv extends TypeDescriptor {
   public static final Jkv TM = new Jkv();

   private Jkv() {
      super("Jkv", 0);
   }
}
