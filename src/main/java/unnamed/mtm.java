package unnamed;

/** An entry of the "float_core" module. */
public final class mtm extends TypeDescriptor {
   public static final mtm qH = new mtm();

   private mtm() {
      super("mtm", 0);
   }
}
