package unnamed;

/** An entry of the "float_core" module. */
public final class UjM extends TypeDescriptor {
   public static final UjM TM = new UjM();

   private UjM() {
      super("UjM", 0);
   }
}
