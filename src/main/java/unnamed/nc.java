package unnamed;

/** An entry of the "float_preferences" module. */
public final class nc extends PreferenceType {
   public static final nc INSTANCE = new nc();

   private nc() {
      super("nc", 0);
   }
}
