package unnamed;

/** An entry of the "float_preferences" module. */
public final class fn extends PreferenceType {
   public static final fn INSTANCE = new fn();

   private fn() {
      super("fn", 0);
   }
}
