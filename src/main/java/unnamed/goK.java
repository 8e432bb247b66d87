package unnamed;

/** An entry of the "float_core" module. */
public final class goK extends TypeDescriptor {
   public static final goK TM = new goK();

   private goK() {
      super("goK", 0);
   }
}
