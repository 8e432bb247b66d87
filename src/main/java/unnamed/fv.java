package unnamed;

/** An entry of the "float_preferences" module. */
public final class fv extends PreferenceType {
   public static final fv INSTANCE = new fv();

   private fv() {
      super("fv", 0);
   }
}
