package unnamed;

/** An entry of the "float_core" module. */
public final class iRy extends TypeDescriptor {
   public static final iRy TM = new iRy();

   private iRy() {
      super("iRy", 0);
   }
}
