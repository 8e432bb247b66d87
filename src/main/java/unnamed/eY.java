package unnamed;

/** An entry of the "float_preferences" module. */
public final class eY extends PreferenceType {
   public static final eY INSTANCE = new eY();

   private eY() {
      super("eY", 0);
   }
}
