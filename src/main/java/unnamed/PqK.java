package unnamed;

/** An entry of the "float_core" module. */
public final class PqK extends TypeDescriptor {
   public static final PqK TM = new PqK();

   private PqK() {
      super("PqK", 0);
   }
}
