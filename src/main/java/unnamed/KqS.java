package unnamed;

/** An entry of the "float_core" module. */
public final class KqS extends TypeDescriptor {
   public static final KqS TM = new KqS();

   private KqS() {
      super("KqS", 0);
   }
}
