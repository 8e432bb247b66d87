package unnamed;

/** An entry of the "float_preferences" module. */
public final class nj extends PreferenceType {
   public static final nj INSTANCE = new nj();

   private nj() {
      super("nj", 0);
   }
}
