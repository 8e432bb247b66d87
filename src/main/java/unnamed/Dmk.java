package unnamed;

/** An entry of the "float_core" module. */
public final class Dmk extends TypeDescriptor {
   public static final Dmk TM = new Dmk();

   private Dmk() {
      super("Dmk", 0);
   }
}
