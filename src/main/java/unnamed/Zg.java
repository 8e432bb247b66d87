package unnamed;

/** An entry of the "float_core" module. */
public final class Zg extends TypeDescriptor {
   public static final Zg TM = new Zg();

   private Zg() {
      super("Zg", 0);
   }
}
