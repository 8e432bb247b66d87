package unnamed;

/** An entry of the "float_core" module. */
public final class sDb extends TypeDescriptor {
   public static final sDb TM = new sDb();

   private sDb() {
      super("sDb", 0);
   }
}
