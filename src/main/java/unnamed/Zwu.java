package unnamed;

/** An entry of the "float_core" module. */
public final class Zwu extends TypeDescriptor {
   public static final Zwu duR = new Zwu();

   private Zwu() {
      super("Zwu", 0);
   }
}
