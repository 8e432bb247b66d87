package unnamed;

/** An entry of the "float_core" module. */
public final class UAQ extends TypeDescriptor {
   public static final UAQ TM = new UAQ();

   private UAQ() {
      super("UAQ", 0);
   }
}
