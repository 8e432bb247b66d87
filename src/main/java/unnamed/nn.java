package unnamed;

/** An entry of the "float_preferences" module. */
public final class nn extends PreferenceType {
   public static final nn INSTANCE = new nn();

   private nn() {
      super("nn", 0);
   }
}
