package unnamed;

/** An entry of the "float_preferences" module. */
public final class fb extends PreferenceType {
   public static final fb INSTANCE = new fb();

   private fb() {
      super("fb", 0);
   }
}
