package unnamed;

/** An entry of the "float_core" module. */
public final class iix extends TypeDescriptor {
   public static final iix duR = new iix();

   private iix() {
      super("iix", 0);
   }
}
