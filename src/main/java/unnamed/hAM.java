package unnamed;

/** An entry of the "float_core" module. */
public final class hAM extends TypeDescriptor {
   public static final hAM duR = new hAM();

   private hAM() {
      super("hAM", 0);
   }
}
