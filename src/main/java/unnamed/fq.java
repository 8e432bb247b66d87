package unnamed;

/** An entry of the "float_preferences" module. */
public final class fq extends PreferenceType {
   public static final fq INSTANCE = new fq();

   private fq() {
      super("fq", 0);
   }
}
