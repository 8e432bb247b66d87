package unnamed;

/** An entry of the "float_core" module. */
public final class NLu extends TypeDescriptor {
   public static final NLu uZJ = new NLu();

   private NLu() {
      super("NLu", 0);
   }
}
