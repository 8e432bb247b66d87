package unnamed;

/** An entry of the "float_core" module. */
public final class LLZ extends TypeDescriptor {
   public static final LLZ duR = new LLZ();

   private LLZ() {
      super("LLZ", 0);
   }
}
