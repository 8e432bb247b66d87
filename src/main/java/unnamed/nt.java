package unnamed;

/** An entry of the "float_preferences" module. */
public final class nt extends PreferenceType {
   public static final nt INSTANCE = new nt();

   private nt() {
      super("nt", 0);
   }
}
