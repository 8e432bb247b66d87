package unnamed;

/** An entry of the "float_core" module. */
public final class Ptb extends TypeDescriptor {
   public static final Ptb uZJ = new Ptb();

   private Ptb() {
      super("Ptb", 0);
   }
}
