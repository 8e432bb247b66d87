package unnamed;

/** An entry of the "float_core" module. */
public final class Iyx extends TypeDescriptor {
   public static final Iyx TM = new Iyx();

   private Iyx() {
      super("Iyx", 0);
   }
}
