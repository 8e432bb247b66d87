package unnamed;

/** An entry of the "float_core" module. */
public final class Zkm extends TypeDescriptor {
   public static final Zkm TM = new Zkm();

   private Zkm() {
      super("Zkm", 0);
   }
}
