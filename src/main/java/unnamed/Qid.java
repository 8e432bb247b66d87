package unnamed;

/** An entry of the "float_core" module. */
public final class Qid extends TypeDescriptor {
   public static final Qid uZJ = new Qid();

   private Qid() {
      super("Qid", 0);
   }
}
