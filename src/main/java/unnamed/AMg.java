package unnamed;

/** An entry of the "float_core" module. */
public final class AMg extends TypeDescriptor {
   public static final AMg duR = new AMg();

   private AMg() {
      super("AMg", 0);
   }
}
