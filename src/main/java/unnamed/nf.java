package unnamed;

/** An entry of the "float_preferences" module. */
public final class nf extends PreferenceType {
   public static final nf INSTANCE = new nf();

   private nf() {
      super("nf", 0);
   }
}
