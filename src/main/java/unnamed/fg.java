package unnamed;

/** An entry of the "float_preferences" module. */
public final class fg extends PreferenceType {
   public static final fg INSTANCE = new fg();

   private fg() {
      super("fg", 0);
   }
}
