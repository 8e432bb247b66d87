package unnamed;

/** An entry of the "float_core" module. */
public final class DBW extends TypeDescriptor {
   public static final DBW OVK = new DBW();

   private DBW() {
      super("DBW", 0);
   }
}
