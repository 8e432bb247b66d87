package unnamed;

/** An entry of the "float_core" module. */
public final class RlM extends TypeDescriptor {
   public static final RlM uZJ = new RlM();

   private RlM() {
      super("RlM", 0);
   }
}
