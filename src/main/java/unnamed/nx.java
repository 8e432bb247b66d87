package unnamed;

/** An entry of the "float_preferences" module. */
public final class nx extends PreferenceType {
   public static final nx INSTANCE = new nx();

   private nx() {
      super("nx", 0);
   }
}
