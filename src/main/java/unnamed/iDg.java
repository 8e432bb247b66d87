package unnamed;

/** An entry of the "float_core" module. */
public final class iDg extends TypeDescriptor {
   public static final iDg FGy = new iDg();

   private iDg() {
      super("iDg", 0);
   }
}
