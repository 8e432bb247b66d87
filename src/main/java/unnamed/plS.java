package unnamed;

/** An entry of the "float_core" module. */
public final class plS extends TypeDescriptor {
   public static final plS duR = new plS();

   private plS() {
      super("plS", 0);
   }
}
