package unnamed;

/** An entry of the "float_core" module. */
public final class blN extends TypeDescriptor {
   public static final blN TM = new blN();

   private blN() {
      super("blN", 0);
   }
}
