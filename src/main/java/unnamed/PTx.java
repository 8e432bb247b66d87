package unnamed;

/** An entry of the "float_core" module. */
public final class PTx extends TypeDescriptor {
   public static final PTx OVK = new PTx();

   private PTx() {
      super("PTx", 0);
   }
}
