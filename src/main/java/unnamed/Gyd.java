package unnamed;

/** An entry of the "float_core" module. */
public final class Gyd extends TypeDescriptor {
   public static final Gyd uZJ = new Gyd();

   private Gyd() {
      super("Gyd", 0);
   }
}
