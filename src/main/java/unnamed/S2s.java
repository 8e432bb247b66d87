package unnamed;

/** An entry of the "float_core" module. */
public final class S2s extends TypeDescriptor {
   public static final S2s TM = new S2s();

   private S2s() {
      super("S2s", 0);
   }
}
