package unnamed;

/** An entry of the "float_core" module. */
public final class PIY extends TypeDescriptor {
   public static final PIY uZJ = new PIY();

   private PIY() {
      super("PIY", 0);
   }
}
