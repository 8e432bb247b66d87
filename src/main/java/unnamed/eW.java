package unnamed;

/** An entry of the "float_preferences" module. */
public final class eW extends PreferenceType {
   public static final eW INSTANCE = new eW();

   private eW() {
      super("eW", 0);
   }
}
