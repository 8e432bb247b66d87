package unnamed;

/** An entry of the "float_core" module. */
public final class zjM extends TypeDescriptor {
   public static final zjM TM = new zjM();

   private zjM() {
      super("zjM", 0);
   }
}
