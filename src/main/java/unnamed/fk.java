package unnamed;

/** An entry of the "float_preferences" module. */
public final class fk extends PreferenceType {
   public static final fk INSTANCE = new fk();

   private fk() {
      super("fk", 0);
   }
}
