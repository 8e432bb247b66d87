package unnamed;

/** An entry of the "float_core" module. */
public final class Aym extends TypeDescriptor {
   public static final Aym duR = new Aym();

   private Aym() {
      super("Aym", 0);
   }
}
