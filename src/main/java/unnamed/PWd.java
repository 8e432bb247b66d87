package unnamed;

/** An entry of the "float_core" module. */
public final class PWd extends TypeDescriptor {
   public static final PWd TM = new PWd();

   private PWd() {
      super("PWd", 0);
   }
}
