package unnamed;

/** An entry of the "float_core" module. */
public final class tCP extends TypeDescriptor {
   public static final tCP duR = new tCP();

   private tCP() {
      super("tCP", 0);
   }
}
