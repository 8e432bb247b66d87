package unnamed;

/** An entry of the "float_core" module. */
public final class xlC extends TypeDescriptor {
   public static final xlC duR = new xlC();

   private xlC() {
      super("xlC", 0);
   }
}
